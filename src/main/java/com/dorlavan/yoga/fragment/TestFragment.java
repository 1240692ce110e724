/*
 * Shows one week of course schedules as a list under a seven-day header strip, and loads team or
 * private courses for the selected day from a server. onCreate reads the arguments set by
 * newInstance. onCreateView binds the views, builds both adapters and calls initheadview, which
 * works out each weekday's start time, highlights the default day and sets startTime. Every load
 * goes through getdata, which picks loadTeamData or loadPrivateData by type; both send startTime
 * in seconds and then switch between the list, blank and network error views. Team results are
 * grouped by hour into titled sections whose row positions drive the side bar, while private
 * results form a foldable list of trainers and their courses.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.headrecyleview.LinearRecyclerAdapter;
import com.dorlavan.yoga.Activity.headrecyleview.PinnedHeaderItemDecoration;
import com.dorlavan.yoga.Activity.headrecyleview.teamCourseBean;
import com.dorlavan.yoga.Activity.privatecourse.PrivateCourseDetailActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.PrivateCourseAdapter;
import com.dorlavan.yoga.bean.PrivateCourseList;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.TeamCourseAppointmentListBean;
import com.dorlavan.yoga.listen.PrivateCourseOnclick;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.DateUtil;
import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * Implements PrivateCourseOnclick so the private course adapter can report fold and detail taps
 * back here, and View.OnClickListener for the three side bar labels.
 */
public class TestFragment extends Fragment implements PrivateCourseOnclick, View.OnClickListener {
    @BindView(R.id.tv_monday)
    TextView tvMonday;
    /**
     * Index 0 to 6 of the selected day, 0 being Sunday, matching the switch in initHeadview and
     * the week array read by showDataBlankPage.
     */
    int defaultIndex;
    @BindView(R.id.tv_monday_date)
    TextView tvMondayDate;
    @BindView(R.id.rl_monday)
    LinearLayout rlMonday;

    @BindView(R.id.tv_tuesday)
    TextView tvTuesday;
    @BindView(R.id.tv_tuesday_date)
    TextView tvTuesdayDate;
    @BindView(R.id.rl_tuesday_day)
    LinearLayout rlTuesdayDay;
    @BindView(R.id.tv_wednesday)
    TextView tvWednesday;
    @BindView(R.id.tv_wednesday_date)
    TextView tvWednesdayDate;
    @BindView(R.id.rl_wednesday)
    LinearLayout rlWednesday;
    @BindView(R.id.tv_thursday)
    TextView tvThursday;
    @BindView(R.id.tv_thursday_date)
    TextView tvThursdayDate;
    @BindView(R.id.rl_thursday)
    LinearLayout rlThursday;
    @BindView(R.id.tv_friday)
    TextView tvFriday;
    @BindView(R.id.tv_friday_date)
    TextView tvFridayDate;
    @BindView(R.id.rl_friday)
    LinearLayout rlFriday;
    @BindView(R.id.tv_saturday)
    TextView tvSaturday;
    @BindView(R.id.tv_saturday_date)
    TextView tvSaturdayDate;
    @BindView(R.id.rl_saturday)
    LinearLayout rlSaturday;
    @BindView(R.id.tv_sunday)
    TextView tvSunday;
    @BindView(R.id.tv_sunday_date)
    TextView tvSundayDate;
    @BindView(R.id.rl_sunday)
    LinearLayout rlSunday;
    @BindView(R.id.tv_blank)
    TextView tv_blank;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Each day field holds that day's start as epoch milliseconds in string form, filled by
     * initheadview; initHeadview copies one of them into startTime.
     */
    String sundaytime = "";
    String mondaytime = "";
    String tuesdaytime = "";
    String wednesdaytime = "";

    /**
     * Returns the date argument string exactly as it was passed in.
     */
    public String getDate() {
        return date;
    }

    String thursdaytime = "";
    String fridaytime = "";
    String saturdaytime = "";
    /**
     * getdata treats only "team" as team courses and sends every other value to the private
     * branch; onCreateView hides the side bar only for "private".
     */
    String type = "";
    String date = "";

    LinearRecyclerAdapter teamAdapter = null;
    /**
     * Rebuilt in place by initTeamCourseData and then handed to teamAdapter with setData, so
     * section positions always index into this list.
     */
    List<teamCourseBean> teamCourseList = new ArrayList<>();

    /**
     * Keeps type, date and default day index in the arguments Bundle, so they are read back in
     * onCreate even when Android re-creates the fragment.
     */
    public static TestFragment newInstance(String type, String date, int defaultIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("date", date);
        bundle.putInt("defaultIndex", defaultIndex);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: type stays "", so getdata takes the
        // private branch.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            date = getArguments().getString("date");
            defaultIndex = getArguments().getInt("defaultIndex");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viewpager_fragment_lesson, container, false);
        // Binding must come before any view field is used; initheadview at the end of this method
        // writes to the bound day views.
        ButterKnife.bind(this, rootView);
        if (type.equals("private")) {
            ll_slide.setVisibility(View.GONE);
        } else {
            ll_slide.setVisibility(View.VISIBLE);
        }
        // Both adapters are created here but neither is attached; loadTeamData and initPrivateData
        // attach the matching one when data arrives.
        teamAdapter = new LinearRecyclerAdapter(teamCourseList, getContext());
        privateCourseAdapter = new PrivateCourseAdapter(this, getActivity(), courseListBeen);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The listener does two jobs: it finishes the two-stage scroll that smoothMoveToPosition
        // starts, and it keeps the side bar highlight in step with the first visible row.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // mShouldScroll is set only by the below-screen case of smoothMoveToPosition; once
                // that first scroll settles the target is visible, so the second call can line it
                // up with the top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerview, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                // Section positions are kept as strings, so the int is turned into a string to
                // compare; a null position means that section has no courses and is skipped.
                // Example: three morning courses fill rows 1 to 3, the noon title sits at row 4
                // and noonPosition is "5", so once row 5 is first visible the middle label lights
                // up.
                int position = layoutManager.findFirstVisibleItemPosition();
                LogUtils.d("位置信息" + position);
                if (!TextUtils.isEmpty(morningPosition)) {
                    if (("" + position).equals(morningPosition)) {
                        initSide(1);
                        LogUtils.d("显示上午" + position);
                    }

                }
                if (!TextUtils.isEmpty(noonPosition)) {
                    if (("" + position).equals(noonPosition)) {
                        initSide(2);
                        LogUtils.d("显示中午" + position);

                    }
                }
                if (!TextUtils.isEmpty(nightPosition)) {
                    if (("" + position).equals(nightPosition)) {
                        initSide(3);
                        LogUtils.d("显示晚上" + position);
                    }
                }
            }
        });
        teamAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String typs) {
                // The null check skips rows without data, such as the title rows built in
                // initTeamCourseData, which never call setData.
                if (teamCourseList.get(postion).getData() != null) {
                    Intent intent = new Intent(getActivity(), AppointmetCourseDetails.class);
                    intent.putExtra("courseId", "" + teamCourseList.get(postion).getData().getId());
                    intent.putExtra("courseType", type);
                    // Request code 0; onActivityResult reloads the list when the detail screen
                    // returns result code 1.
                    startActivityForResult(intent, 0);
                }
            }
        });
        // These run after ButterKnife.bind, and a view holds only one click listener, so taps on
        // the three labels reach onClick rather than onViewClicked, even though onViewClicked
        // lists their ids.
        tvMorning.setOnClickListener(this);
        tvNone.setOnClickListener(this);
        tvAfternone.setOnClickListener(this);
        initheadview();
        return rootView;
    }

    @BindView(R.id.tv_morning)
    TextView tvMorning;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.tv_afternone)
    TextView tvAfternone;
    @BindView(R.id.ll_slide)
    LinearLayout ll_slide;
    @BindView(R.id.ll_blank)
    LinearLayout ll_blank;

    /**
     * Clears all three labels to white and then highlights one: 1 is the first label, 2 the
     * second, and any other value the third.
     */
    public void initSide(int tag) {
        tvMorning.setBackgroundColor(getResources().getColor(R.color.white));
        tvNone.setBackgroundColor(getResources().getColor(R.color.white));
        tvAfternone.setBackgroundColor(getResources().getColor(R.color.white));
        if (tag == 1) {
            tvMorning.setBackgroundColor(getResources().getColor(R.color.lesson_slide_select));
        } else if (tag == 2) {
            tvNone.setBackgroundColor(getResources().getColor(R.color.lesson_slide_select));
        } else {
            tvAfternone.setBackgroundColor(getResources().getColor(R.color.lesson_slide_select));
        }
    }


    public void initheadview() {

        // The date string is parsed and expanded into yyyy-MM-dd strings for its week; the code
        // below reads indexes 0 to 6 and treats index 0 as Sunday.
        List<String> dateList = TimeUntil.getWeekForDays(TimeUtils.string2Date(date), "yyyy-MM-dd");

        List<Long> weekTimes1 = new ArrayList<>();
        // Each date string is parsed back into a Date and turned into epoch milliseconds; the
        // local date here shadows the field of the same name.
        for (int i = 0; i < dateList.size() - 1; i++) {
            Logcat.i("dateList:" + System.currentTimeMillis() + "/" + dateList.get(i));
            Date date = DateUtil.str2Date(dateList.get(i), "yyyy-MM-dd");
            weekTimes1.add(TimeUtils.date2Millis(date));
        }

        sundaytime = "" + String.valueOf(weekTimes1.get(0));
        mondaytime = "" + String.valueOf(weekTimes1.get(1));
        tuesdaytime = "" + String.valueOf(weekTimes1.get(2));
        wednesdaytime = "" + String.valueOf(weekTimes1.get(3));
        thursdaytime = "" + String.valueOf(weekTimes1.get(4));
        fridaytime = "" + String.valueOf(weekTimes1.get(5));
        saturdaytime = "" + String.valueOf(weekTimes1.get(6));
        LogUtils.i("sundaytime" + sundaytime + "mondaytime:" + mondaytime + "tuesdaytime:" + tuesdaytime + "thursdaytime:" + thursdaytime + "saturdaytime:" + saturdaytime);

        // Day labels show only the two-digit day of the month, formatted from the same strings
        // that fed the millisecond values.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        sdf.format(DateUtil.str2Date(dateList.get(0), "yyyy-MM-dd"));
        Logcat.i("diyig:" + System.currentTimeMillis() + "/" + sdf.format(DateUtil.str2Date(dateList.get(0), "yyyy-MM-dd")));
        tvSundayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(0), "yyyy-MM-dd")));
        tvMondayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(1), "yyyy-MM-dd")));
        tvTuesdayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(2), "yyyy-MM-dd")));
        tvWednesdayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(3), "yyyy-MM-dd")));
        tvThursdayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(4), "yyyy-MM-dd")));
        tvFridayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(5), "yyyy-MM-dd")));
        tvSaturdayDate.setText("" + sdf.format(DateUtil.str2Date(dateList.get(6), "yyyy-MM-dd")));
        LogUtils.i("date:" + date + "defaultIndex:" + defaultIndex);
        // Must run after the day fields are filled, because it copies one of them into startTime,
        // which both loaders parse.
        initHeadview(defaultIndex);
    }

    /**
     * Weekday characters in header order, index 0 for Sunday; showDataBlankPage picks one with the
     * selected index.
     */
    String[] week = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Resets every day cell to unselected colours, then selects the cell at index and sets
     * startTime from it. An index outside 0 to 6 leaves every cell unselected and startTime
     * unchanged.
     */
    public void initHeadview(int index) {

        rlSunday.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvSundayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvSunday.setTextColor(getResources().getColor(R.color.text_color));

        rlMonday.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvMondayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvMonday.setTextColor(getResources().getColor(R.color.text_color));

        rlTuesdayDay.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvTuesdayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvTuesday.setTextColor(getResources().getColor(R.color.text_color));

        rlWednesday.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvWednesdayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvWednesday.setTextColor(getResources().getColor(R.color.text_color));

        rlThursday.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvThursdayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvThursday.setTextColor(getResources().getColor(R.color.text_color));

        rlFriday.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvFridayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvFriday.setTextColor(getResources().getColor(R.color.text_color));

        rlSaturday.setBackgroundColor(getResources().getColor(R.color.lesson_unselect));
        tvSaturdayDate.setTextColor(getResources().getColor(R.color.text_color));
        tvSaturday.setTextColor(getResources().getColor(R.color.text_color));

        switch (index) {
            case 0:
                startTime = sundaytime;
                rlSunday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvSundayDate.setTextColor(getResources().getColor(R.color.white));
                tvSunday.setTextColor(getResources().getColor(R.color.white));

                break;
            case 1:
                startTime = mondaytime;
                rlMonday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvMondayDate.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setTextColor(getResources().getColor(R.color.white));

                break;
            case 2:
                startTime = tuesdaytime;
                rlTuesdayDay.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvTuesdayDate.setTextColor(getResources().getColor(R.color.white));
                tvTuesday.setTextColor(getResources().getColor(R.color.white));

                break;
            case 3:
                startTime = wednesdaytime;
                rlWednesday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvWednesdayDate.setTextColor(getResources().getColor(R.color.white));
                tvWednesday.setTextColor(getResources().getColor(R.color.white));

                break;
            case 4:
                startTime = thursdaytime;
                rlThursday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvThursdayDate.setTextColor(getResources().getColor(R.color.white));
                tvThursday.setTextColor(getResources().getColor(R.color.white));

                break;
            case 5:
                startTime = fridaytime;
                rlFriday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvFridayDate.setTextColor(getResources().getColor(R.color.white));
                tvFriday.setTextColor(getResources().getColor(R.color.white));

                break;
            case 6:
                startTime = saturdaytime;
                rlSaturday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvSaturdayDate.setTextColor(getResources().getColor(R.color.white));
                tvSaturday.setTextColor(getResources().getColor(R.color.white));

                break;
        }
    }

    /**
     * Public entry point for a reload with the current type and startTime; it only forwards to
     * getdata.
     */
    public void loadData() {
        LogUtils.i("loadData");
        getdata();
    }

    /**
     * Changes only the field: the side bar visibility chosen in onCreateView stays as it was, and
     * the next getdata uses the new value.
     */
    public void setType(String type) {
        this.type = type;
    }

    private void getdata() {
        if (type.equals("team")) {
            loadTeamData();
        } else {
            loadPrivateData();
        }
    }

    /**
     * Each holds, as a string, the list index of the first course row in its section, or null when
     * no course falls in it; onScrolled, onClick and the final highlight in initTeamCourseData all
     * read them.
     */
    String morningPosition;
    String noonPosition;
    String nightPosition;

    /**
     * Flattens the response into title rows and course rows in response order, adding each section
     * title the first time a course of that section appears. Example: hours 9, 14, 10 give morning
     * title, 9, noon title, 14, 10, so a later morning course lands after the noon section.
     */
    public void initTeamCourseData(TeamCourseAppointmentListBean bean) {
        teamCourseList.clear();
        Boolean addmorning = false;
        Boolean addnone = false;
        Boolean addnight = false;
        morningPosition = null;
        noonPosition = null;
        nightPosition = null;
        for (int i = 0; i < bean.getData().size(); i++) {
            // The start value is formatted to its hour with pattern HH and parsed; hours 1 to 11
            // go to the first section, 12 to 17 to the second, and every other hour, including 0,
            // to the third.
            int time = Integer.parseInt(TimeUntil.changeTime(bean.getData().get(i).getStart(), "HH"));
            Log.d("time", "initTeamCourseData: time:" + time);
            if (time > 0 && time < 12) {
                if (!addmorning) {
                    addmorning = true;
                    teamCourseBean bean1 = new teamCourseBean();

                    bean1.setTitle("上午");
                    teamCourseList.add(bean1);

                    LogUtils.i("上午:" + time);

                    // Taken after the title is added, so the size is the index of the row just
                    // after the title; for the first section the title sits at 0 and the position
                    // is "1".
                    morningPosition = "" + teamCourseList.size();
                }

                teamCourseBean bean2 = new teamCourseBean();
                bean2.setData(bean.getData().get(i));
                teamCourseList.add(bean2);

            } else if (time >= 12 && time < 18) {
                if (!addnone) {
                    addnone = true;
                    teamCourseBean bean1 = new teamCourseBean();
                    bean1.setTitle("中午");
                    teamCourseList.add(bean1);
                    noonPosition = "" + teamCourseList.size();

                    LogUtils.i("中午:" + time);
                }
                teamCourseBean bean2 = new teamCourseBean();
                bean2.setData(bean.getData().get(i));
                teamCourseList.add(bean2);

            } else {
                if (!addnight) {
                    addnight = true;
                    teamCourseBean bean1 = new teamCourseBean();
                    bean1.setTitle("晚上");
                    teamCourseList.add(bean1);
                    nightPosition = "" + teamCourseList.size();
                    LogUtils.i("晚上:" + time);
                }
                teamCourseBean bean2 = new teamCourseBean();
                bean2.setData(bean.getData().get(i));
                teamCourseList.add(bean2);
            }
        }
        // Highlights the first section that exists, checking morning, then noon, then night; when
        // all three are null no label changes.
        if (!TextUtils.isEmpty(morningPosition)) {
            initSide(1);
            LogUtils.d("显示上午");
        } else if (!TextUtils.isEmpty(noonPosition)) {
            initSide(2);
            LogUtils.d("显示中午");
        } else if (!TextUtils.isEmpty(nightPosition)) {
            initSide(3);
            LogUtils.d("显示晚上");
        }
    }

    //遍历整合私教课程信息
    private void initPrivateData() {
        //获取二级列表，初始化一级列表
        if (courseListBeen.size() != 0) {
            courseListBeen.clear();
        }
        // Builds one collapsed head row per trainer, tagged with its index as head and position,
        // and resets each isOpen entry to false, so every reload starts with all trainers folded.
        if (!ListUtil.isEmpty(privateCourseList.getData())) {
            for (int i = 0; i < privateCourseList.getData().size(); i++) {
                isOpen.put("" + i, false);
                PrivateCourseList.DataBean.CourseListBean bean = new PrivateCourseList.DataBean.CourseListBean();
                bean.setHead("" + i);
                bean.setName(privateCourseList.getData().get(i).getName());
                bean.setSex(privateCourseList.getData().get(i).getSex());
                bean.setImage(privateCourseList.getData().get(i).getImage());
                bean.setPosition(i);
                courseListBeen.add(bean);
            }
            Log.e("---私教课程：", "" + courseListBeen.size() + "/" + courseListBeen.toString());
            // Attaching here replaces the team adapter if one was set; only head rows are shown
            // until onFoldclick opens a trainer.
            recyclerview.setAdapter(privateCourseAdapter);
            privateCourseAdapter.update(courseListBeen);
            privateCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("onActivityResult resCode: " + resultCode);
        // Only result code 1 from a started screen triggers a reload, using the current type and
        // day.
        if (resultCode == 1) {
            getdata();
        }
    }

    @OnClick({R.id.rl_sunday, R.id.rl_monday, R.id.rl_tuesday_day, R.id.rl_wednesday, R.id.rl_thursday, R.id.rl_friday, R.id.rl_saturday, R.id.tv_morning, R.id.tv_none, R.id.tv_afternone})
    public void onViewClicked(View view) {
        // index starts at 0, so an id that matches no case below is treated as Sunday.
        int index = 0;
        switch (view.getId()) {
            case R.id.rl_sunday:
                index = 0;
                break;
            case R.id.rl_monday:
                index = 1;
                break;
            case R.id.rl_tuesday_day:
                index = 2;
                break;
            case R.id.rl_wednesday:
                index = 3;
                break;
            case R.id.rl_thursday:
                index = 4;
                break;
            case R.id.rl_friday:
                index = 5;
                break;
            case R.id.rl_saturday:
                index = 6;
                break;
        }

        // Tapping the day already selected does nothing. Otherwise initHeadview runs first so
        // startTime holds the new day before getdata reads it, and the new index is posted on the
        // default EventBus as an "upWeekindex" PostResult.
        if (defaultIndex != index) {
            initHeadview(index);
            EventBus.getDefault().post(new PostResult("upWeekindex", index));
            defaultIndex = index;
            getdata();
        }

    }

    /**
     * Changes the selection from outside without posting an event or reloading; a caller that
     * wants fresh data must call loadData afterwards.
     */
    public void upWeekIndex(int index) {
        defaultIndex = index;
        initHeadview(defaultIndex);
    }

    /**
     * Selected day's start in epoch milliseconds as a string, empty until initHeadview sets it;
     * both loaders divide it by 1000, and Long.valueOf throws NumberFormatException on an empty
     * string.
     */
    String startTime = "";

    public String getStartTime() {
        return startTime;
    }

    private PrivateCourseAdapter privateCourseAdapter = null;
    private List<PrivateCourseList.DataBean.CourseListBean> courseListBeen = new ArrayList<>();
    /**
     * Last parsed private response; onFoldclick rebuilds the whole list from it, so it must be set
     * before any fold tap.
     */
    private PrivateCourseList privateCourseList = null;
    //作为每个一级项是否打开的标志位
    private HashMap<String, Boolean> isOpen = new HashMap<>();

    @Override
    public void onFoldclick(View view, int position) {
        // The tapped row is read before the list is cleared. Its position is the trainer index for
        // head rows and course rows alike, so tapping a course row folds its own trainer.
        PrivateCourseList.DataBean.CourseListBean bean = courseListBeen.get(position);
        if (courseListBeen != null)
            courseListBeen.clear();
        else
            courseListBeen = new ArrayList<>();
        if (isOpen.get("" + bean.getPosition())) {
            isOpen.put("" + bean.getPosition(), false);
        } else {
            isOpen.put("" + bean.getPosition(), true);
        }

        // Rebuilds the full flattened list: a head row for every trainer and course rows only
        // under open ones. Example: trainer 0 open with two courses and trainer 1 with none gives
        // head 0, course, course, head 1.
        for (int i = 0; i < privateCourseList.getData().size(); i++) {
            for (int m = 0; m < Math.max(1, privateCourseList.getData().get(i).getCourseList().size()); m++) {
                // A head row is emitted only when m is 0. The loop runs at least once, so a trainer
                // with an empty course list still gets a head row.
                if (m == 0) {
                    PrivateCourseList.DataBean.CourseListBean temps = new PrivateCourseList.DataBean.CourseListBean();
                    temps.setHead("" + i);
                    temps.setPosition(i);
                    temps.setName(privateCourseList.getData().get(i).getName());
                    temps.setSex(privateCourseList.getData().get(i).getSex());
                    temps.setImage(privateCourseList.getData().get(i).getImage());
                    courseListBeen.add(temps);
                }
                if (isOpen.get("" + i) && m < privateCourseList.getData().get(i).getCourseList().size()) {
                    PrivateCourseList.DataBean.CourseListBean tep = privateCourseList
                            .getData().get(i).getCourseList().get(m);
                    // Course beans from the response are tagged with their trainer index in place;
                    // onFoldclick reads that value on the next tap.
                    tep.setPosition(i);
                    courseListBeen.add(privateCourseList
                            .getData().get(i).getCourseList().get(m));
                }
            }
        }
        // The adapter gets the same list object again after every toggle, rebuilt from scratch.
        privateCourseAdapter.update(courseListBeen);
    }

    @Override
    public void onDetailclick(View view, int position) {
        PrivateCourseList.DataBean.CourseListBean bean = courseListBeen.get(position);
        // Only rows with a non-zero id open the detail screen; the head rows built here never have
        // an id set.
        if (bean.getId() != 0) {
            Intent intent = new Intent(getActivity(), PrivateCourseDetailActivity.class);
            intent.putExtra("privateCourseId", String.valueOf(bean.getId()));
            getActivity().startActivity(intent);
        }
    }

    /**
     * Puts item n at the top with no offset, then sets stackFromEnd on the manager, which also
     * changes how later layouts fill the list.
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }


    /**
     * Carry a pending target from the below-screen case of smoothMoveToPosition to the scroll
     * listener, which acts on it once scrolling goes idle.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // First and last come from the attached children, so they cover only the rows on screen. A
        // target above them is brought in with smoothScrollToPosition.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // For a visible target, the child's top edge is the distance to scroll, so the row
            // ends up at the top of the list.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // smoothScrollToPosition stops as soon as a row below the screen becomes visible, so
            // the target is saved for the listener. Example: rows 3 to 8 visible and target 10;
            // the list scrolls until row 10 shows, then the idle callback takes the visible branch
            // and scrolls by its top.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    @Override
    public void onClick(View view) {
        // Each label jumps to the first course row of its section; nothing happens when that
        // section has no courses.
        switch (view.getId()) {
            case R.id.tv_morning:
                if (!TextUtils.isEmpty(morningPosition)) {
                    smoothMoveToPosition(recyclerview, Integer.parseInt(morningPosition));
                }
                break;
            case R.id.tv_none:
                if (!TextUtils.isEmpty(noonPosition)) {
                    smoothMoveToPosition(recyclerview, Integer.parseInt(noonPosition));
                }
                break;
            case R.id.tv_afternone:
                if (!TextUtils.isEmpty(nightPosition)) {
                    smoothMoveToPosition(recyclerview, Integer.parseInt(nightPosition));
                }
                break;
        }
        LogUtils.i("morningPosition:" + morningPosition + "noonPosition:" + noonPosition + "nightPosition:" + nightPosition);

    }


    @BindView(R.id.tv_refresh_net)
    TextView tv_refresh_net;
    @BindView(R.id.ll_net_err)
    LinearLayout net_err_layout;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * The retry button on the network error view reloads with the current type and day.
     */
    @OnClick({R.id.tv_refresh_net})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh_net:
                getdata();
                break;
        }
    }

    public void loadTeamData() {
        LogUtils.i("time in loadTeamData:" + startTime);
        // The local startTime shadows the field and holds the day start in seconds, the unit sent
        // as the time parameter.
        long startTime = Long.valueOf(this.startTime) / 1000;

        Map<String, String> keys = new HashMap<String, String>();
        keys.put("shopId", PrefUtils.getShopId(getContext()));
        keys.put("time", "" + startTime);

        String url = "http://yoga-test.example/mall/shop/getCourseByTime";
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i("time in onError:");
                // The stored bean decides the failure view: when present, the network error view
                // with a toast; otherwise showNotLoginPage, which hides the list, blank and error
                // views, plus a login prompt toast.
                String json = PrefUtils.getBean(getActivity());
                if (!TextUtils.isEmpty(json)) {
                    showNetErroPage();
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                } else {
                    showNotLoginPage();
                    ToastUtil.showToast("请登陆后查看课程!");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("time in onResponse:");
                Log.i("test", response);

                if (!TextUtils.isEmpty(response)) {
                    ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                    // Codes "1" and "1042" both count as success; the response is parsed once for
                    // its code and a second time as the full team list type.
                    if (bean.getCode().equals("1") || bean.getCode().equals("1042")) {
                        LogUtils.i("time in  unEmpty:");
                        TeamCourseAppointmentListBean teamCourseAppointmentListBean = JsonUtil.parseJsonToBean(response, TeamCourseAppointmentListBean.class);
                        if (!ListUtil.isEmpty(teamCourseAppointmentListBean.getData())) {
                            LogUtils.i("展示数据");
                            // initTeamCourseData must fill teamCourseList and the section
                            // positions before the adapter receives the list; attaching here also
                            // replaces the private adapter.
                            showRecycleviewPage();
                            initTeamCourseData(teamCourseAppointmentListBean);
                            teamAdapter.setData(teamCourseList);
                            recyclerview.setAdapter(teamAdapter);
                            recyclerview.addItemDecoration(new PinnedHeaderItemDecoration());
                        } else {
                            LogUtils.i("展示空白页面");
                            // The list is cleared and pushed to the adapter so rows from another
                            // day do not remain, then the blank view names the selected weekday.
                            teamCourseList.clear();
                            teamAdapter.setData(teamCourseList);
                            showDataBlankPage(defaultIndex);
                        }
                    } else {
                        LogUtils.i("展示空白页面");
                        teamCourseList.clear();
                        teamAdapter.setData(teamCourseList);
                        showDataBlankPage(defaultIndex);
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    LogUtils.i("展示错误页面");
                    showNetErroPage();
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    public void loadPrivateData() {
        long startTime = Long.valueOf(this.startTime) / 1000;

        Map<String, String> keys = new HashMap<String, String>();
        keys.put("shopId", PrefUtils.getShopId(getContext()));
        keys.put("time", "" + startTime);

        String url = "http://yoga-test.example/mall/palt_form_private_course_api/getPrivateCourseList";
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showNetErroPage();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                // The list view is shown first; the blank and error branches below hide it again.
                showRecycleviewPage();
                Log.i("test", response);
                if (!TextUtils.isEmpty(response)) {

                    // Replaced on every non-empty response, including failure codes, and
                    // onFoldclick reads whatever this holds.
                    privateCourseList = JsonUtil.parseJsonToBean(response, PrivateCourseList.class);
                    if (privateCourseList.getCode().equals("1")) {
                        if (!ListUtil.isEmpty(privateCourseList.getData())) {
                            initPrivateData();
                            recyclerview.addItemDecoration(new PinnedHeaderItemDecoration());
                        } else {
                            // An empty result clears the private rows and refreshes the adapter
                            // after the blank view is shown.
                            showDataBlankPage(defaultIndex);
                            courseListBeen.clear();
                            privateCourseAdapter.update(courseListBeen);
                            privateCourseAdapter.notifyDataSetChanged();
                        }

                    } else {
                        showDataBlankPage(defaultIndex);
                        courseListBeen.clear();
                        privateCourseAdapter.update(courseListBeen);
                        privateCourseAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(privateCourseList.getMsg());
                    }

                } else {
                    showNetErroPage();
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Switches to the list view by hiding the error and blank views.
     */
    public void showRecycleviewPage() {
        LogUtils.i("show Recycleview");
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        ll_blank.setVisibility(View.GONE);
    }

    /**
     * Shows only the network error view, whose retry button calls getdata.
     */
    public void showNetErroPage() {
        LogUtils.i("show netError page");
        net_err_layout.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.GONE);
    }


    /**
     * The parameter shadows the field and must be 0 to 6 to index week; Html.fromHtml renders the
     * line breaks, quotes and red font in the message.
     */
    public void showDataBlankPage(int defaultIndex) {
        LogUtils.i("show blank page");

        String weekday = week[defaultIndex];
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.VISIBLE);
        tv_blank.setText(Html.fromHtml("今天周" + weekday + ",还没有排课呢!<br><br>请点击右上角&quot;<font color='#ff0000'>新增课程</font>&quot;"));
    }

    /**
     * Hides the list, blank and error views alike, leaving this part of the screen empty.
     */
    public void showNotLoginPage() {
        LogUtils.i("show netError page");
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.GONE);
    }


}
