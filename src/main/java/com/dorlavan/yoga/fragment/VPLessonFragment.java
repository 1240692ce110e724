/*
 * Shows one week's courses for a shop: team courses or private courses, depending on the "type"
 * argument. newInstance stores type, date and a weekday index as arguments. onCreateView inflates
 * the layout, and initView binds views and installs a placeholder adapter. initheadview then works
 * out seven day timestamps from date and highlights the chosen day, which sets startTime. getdata
 * posts startTime in seconds with the shop id, then fills the list or swaps in the blank, error or
 * not-logged-in panel. For team courses, initTeamCourseData groups results under section header
 * rows and records where each section starts; the scroll listener and the three side labels use
 * these positions to keep the highlight and the scroll position in step.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.headrecyleview.teamCourseBean;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.PrivateCourseAdapter1;
import com.dorlavan.yoga.adapter.TeamCourseAdapter1;
import com.dorlavan.yoga.adapter.YogaContextMenuAdapter;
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
import com.dorlavan.yoga.wight.dialog.LoadDialog;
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
 * Serves as the click listener for the three side labels (onClick) and as the adapter callback
 * target for private-course rows; both PrivateCourseOnclick callbacks are empty.
 */
public class VPLessonFragment extends BasicFragment implements PrivateCourseOnclick, View.OnClickListener {

    @BindView(R.id.tv_morning)
    TextView tvMorning;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.tv_afternone)
    TextView tvAfternone;
    @BindView(R.id.header_title)
    TextView header_title;
    @BindView(R.id.tv_refresh_net)
    TextView tv_refresh_net;
    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Epoch-millisecond values as strings, one per weekday, filled by initheadview; initHeadview
     * copies one of them into startTime.
     */
    String sundaytime = "", mondaytime = "", tuesdaytime = "", wednesdaytime = "", thursdaytime = "",
            fridaytime = "", saturdaytime = "";
    /**
     * Both are read from the fragment arguments in initView. type selects the team or private
     * branch, and date is the "yyyy-MM-dd" day the week is built around.
     */
    String type = "", date = "";
    @BindView(R.id.ll_net_err)
    LinearLayout net_err_layout;
    @BindView(R.id.ll_blank)
    LinearLayout ll_blank;
    TeamCourseAdapter1 teamAdapter = null;
    /**
     * Holds both section header rows (title only) and course rows (data only), so list positions
     * count the headers too.
     */
    List<teamCourseBean> teamCourseList = new ArrayList<>();
    private PrivateCourseAdapter1 privateCourseAdapter = null;
    private List<PrivateCourseList.DataBean> courseListBeen = new ArrayList<>();
    private PrivateCourseList privateCourseList = null;
    /**
     * Millisecond string of the selected day; the loaders call Long.valueOf on it, so it must be
     * set by initHeadview before any fetch or the parse throws.
     */
    String startTime = "";
    /**
     * Selected weekday, 0 for Sunday through 6 for Saturday, matching the week array and the
     * initHeadview switch.
     */
    int defaultIndex;
    String[] week = {"日", "一", "二", "三", "四", "五", "六"};
    @BindView(R.id.rl_tuesday_day)
    LinearLayout rlTuesdayDay;
    @BindView(R.id.rl_wednesday)
    LinearLayout rlWednesday;
    @BindView(R.id.ll_slide)
    LinearLayout ll_slide;
    @BindView(R.id.rl_thursday)
    LinearLayout rlThursday;
    @BindView(R.id.rl_friday)
    LinearLayout rlFriday;
    @BindView(R.id.tv_monday_date)
    TextView tvMondayDate;
    @BindView(R.id.tv_tuesday_date)
    TextView tvTuesdayDate;
    @BindView(R.id.tv_wednesday_date)
    TextView tvWednesdayDate;
    @BindView(R.id.tv_thursday_date)
    TextView tvThursdayDate;
    @BindView(R.id.tv_friday_date)
    TextView tvFridayDate;
    @BindView(R.id.rl_monday)
    LinearLayout rlMonday;
    @BindView(R.id.rl_saturday)
    LinearLayout rlSaturday;
    @BindView(R.id.tv_saturday_date)
    TextView tvSaturdayDate;
    @BindView(R.id.tv_sunday)
    TextView tvSunday;
    @BindView(R.id.tv_sunday_date)
    TextView tvSundayDate;
    @BindView(R.id.rl_sunday)
    LinearLayout rlSunday;
    private YogaContextMenuAdapter lessonAdapter = null;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    int count = 0;
    /**
     * List positions stored as strings, or null when that section is absent; each is the index of
     * the first course row in its section, one past its header row.
     */
    String morningPosition, noonPosition, nightPosition;
    View view = getView();
    @BindView(R.id.tv_blank)
    TextView tv_blank;
    @BindView(R.id.tv_monday)
    TextView tvMonday;
    @BindView(R.id.tv_tuesday)
    TextView tvTuesday;
    @BindView(R.id.tv_wednesday)
    TextView tvWednesday;
    @BindView(R.id.tv_thursday)
    TextView tvThursday;
    @BindView(R.id.tv_friday)
    TextView tvFriday;
    @BindView(R.id.tv_saturday)
    TextView tvSaturday;

    @Override
    protected void initImmersionBar() {

    }

    public String getDate() {
        return date;
    }

    /**
     * Puts the three values in a Bundle instead of fields so they are read back in initView after
     * the fragment is created.
     */
    public static VPLessonFragment newInstance(String type, String date, int defaultIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("date", date);
        bundle.putInt("defaultIndex", defaultIndex);
        VPLessonFragment fragment = new VPLessonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // count only feeds the log line below and records how often the view is rebuilt.
        count++;
        LogUtils.i("count:" + count);
        view = inflater.inflate(R.layout.viewpager_fragment_lesson, container, false);
        initView(view);
        return view;
    }

    /**
     * ButterKnife.bind must run first, because every bound view used below is null until then.
     */
    public void initView(View view) {
        ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        date = getArguments().getString("date");
        defaultIndex = getArguments().getInt("defaultIndex");


        // The private branch fills this adapter's list with one "固定添加" row and then rebuilds the
        // adapter over the same list; the team branch wraps a single "团课固定添加" row in a
        // teamCourseBean. Either way the list shows something before the first fetch.
        privateCourseAdapter = new PrivateCourseAdapter1(this, mActivity, courseListBeen, R.layout.item_privatecourse_fragment);

        //固定添加
        if (type.equals("private")) {
            ll_slide.setVisibility(View.GONE);
            PrivateCourseList.DataBean bean = new PrivateCourseList.DataBean();

            bean.setName("固定添加");
            courseListBeen.add(bean);
            privateCourseAdapter.upData(courseListBeen);
            privateCourseAdapter = new PrivateCourseAdapter1(this, mActivity, courseListBeen, R.layout.item_privatecourse_fragment);
            recyclerview.setAdapter(privateCourseAdapter);
        } else {
            TeamCourseAppointmentListBean.DataBean dataBean = new TeamCourseAppointmentListBean.DataBean();
            dataBean.setClassroomName("团课固定添加");

            teamCourseBean bean = new teamCourseBean();
            bean.setData(dataBean);
            teamCourseList.add(bean);
            teamAdapter = new TeamCourseAdapter1(getContext(), teamCourseList, R.layout.item_appointment_course);
            teamAdapter.setNewData(teamCourseList);
            recyclerview.setAdapter(teamAdapter);
            ll_slide.setVisibility(View.VISIBLE);

        }

        // Syncs the floating header_title and the side-label highlight with the scroll position.
        // The title is hidden while row 0 is first on screen. It changes only when the first
        // visible row equals a stored section position exactly; rows in between keep the last
        // title.
        recyclerview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.e("qcl", "firstVisibleItem   " + firstVisibleItem);
                if (firstVisibleItem > 0) {
                    header_title.setVisibility(View.VISIBLE);
                    // Positions are strings, so the int is turned into a string for comparison.
                    // With morningPosition "1", scrolling until row 1 is first sets the title and
                    // highlights the first label.
                    if (!TextUtils.isEmpty(morningPosition) && ("" + firstVisibleItem).equals(morningPosition)) {
                        initSide(1);
                        header_title.setText("上午");
                        LogUtils.d("显示上午" + firstVisibleItem);
                    }
                    if (!TextUtils.isEmpty(noonPosition) && ("" + firstVisibleItem).equals(noonPosition)) {
                        initSide(2);
                        header_title.setText("下午");

                        LogUtils.d("显示下午" + firstVisibleItem);
                    }
                    if (!TextUtils.isEmpty(nightPosition) && ("" + firstVisibleItem).equals(nightPosition)) {
                        initSide(3);
                        header_title.setText("晚上");
                        LogUtils.d("显示晚上" + firstVisibleItem);
                    }
                } else {
                    header_title.setVisibility(View.GONE);
                }
            }
        });

        // Registered only when initView created teamAdapter, which happens for any type other than
        // "private".
        if (teamAdapter != null)
            teamAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String imgLink) {
                    // The row's course id is sent as a string. Any exception raised while building
                    // or starting the intent is caught and logged, so a bad row does not crash the
                    // list.
                    if (teamCourseList.get(position) != null) {
                        try {
                            Intent intent = new Intent(mActivity, AppointmetCourseDetails.class);
                            intent.putExtra("courseId", "" + teamCourseList.get(position).getData().getId());
                            intent.putExtra("courseType", type);
                            // Request code 0; onActivityResult reloads when the detail screen
                            // returns result code 1.
                            startActivityForResult(intent, 0);
                        } catch (Exception e) {
                            LogUtils.e("the excepetion of dumping activity:" + e.toString());
                        }

                    }
                }
            });

        tvMorning.setOnClickListener(this);
        tvNone.setOnClickListener(this);
        tvAfternone.setOnClickListener(this);


        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh runs the same getdata path as the other triggers; each loader callback
        // calls finishRefresh to end the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getdata();
            }
        });
        // Runs last, so that startTime is set from defaultIndex before any data fetch can read it.
        initheadview();
    }

    @Override
    public View getSuccessView() {
        return null;
    }

    /**
     * Resets all three side labels to white with color6 text, then highlights one. Tag 1 picks
     * tvMorning, tag 2 tvNone, and any other tag tvAfternone.
     */
    public void initSide(int tag) {
        tvMorning.setBackgroundColor(getResources().getColor(R.color.white));
        tvNone.setBackgroundColor(getResources().getColor(R.color.white));
        tvAfternone.setBackgroundColor(getResources().getColor(R.color.white));

        tvMorning.setTextColor(getResources().getColor(R.color.color6));
        tvNone.setTextColor(getResources().getColor(R.color.color6));
        tvAfternone.setTextColor(getResources().getColor(R.color.color6));

        if (tag == 1) {
            tvMorning.setBackgroundColor(getResources().getColor(R.color.lesson_slide_select));
            tvMorning.setTextColor(getResources().getColor(R.color.title_color));
        } else if (tag == 2) {
            tvNone.setBackgroundColor(getResources().getColor(R.color.lesson_slide_select));
            tvNone.setTextColor(getResources().getColor(R.color.title_color));
        } else {
            tvAfternone.setBackgroundColor(getResources().getColor(R.color.lesson_slide_select));
            tvAfternone.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    /**
     * Builds the week strip from date. dateList holds "yyyy-MM-dd" strings, with index 0 shown as
     * Sunday. Each of the first size()-1 entries becomes an epoch-millisecond value in weekTimes1.
     */
    public void initheadview() {
        List<String> dateList = TimeUntil.getWeekForDays(TimeUtils.string2Date(date), "yyyy-MM-dd");
        List<Long> weekTimes1 = new ArrayList<>();
        // The loop stops one short of dateList's size, so reading index 6 of weekTimes1 below
        // needs dateList to hold at least eight dates.
        for (int i = 0; i < dateList.size() - 1; i++) {
            Logcat.i("dateList:" + System.currentTimeMillis() + "/" + dateList.get(i));
            // This local date shadows the date field only inside the loop.
            Date date = DateUtil.str2Date(dateList.get(i), "yyyy-MM-dd");
            weekTimes1.add(TimeUtils.date2Millis(date));
        }
        // Each day's milliseconds are kept as a string; loadTeamData and loadPrivateData divide
        // the parsed value by 1000 to send seconds.
        sundaytime = "" + String.valueOf(weekTimes1.get(0));
        mondaytime = "" + String.valueOf(weekTimes1.get(1));
        tuesdaytime = "" + String.valueOf(weekTimes1.get(2));
        wednesdaytime = "" + String.valueOf(weekTimes1.get(3));
        thursdaytime = "" + String.valueOf(weekTimes1.get(4));
        fridaytime = "" + String.valueOf(weekTimes1.get(5));
        saturdaytime = "" + String.valueOf(weekTimes1.get(6));
        LogUtils.i("sundaytime" + sundaytime + "mondaytime:" + mondaytime + "tuesdaytime:" + tuesdaytime + "thursdaytime:" + thursdaytime
                + "saturdaytime:" + saturdaytime);

        // "dd" turns a date such as 2021-03-07 into the label "07" for its day cell.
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
        // Highlighting the day at defaultIndex also copies that day's timestamp into startTime.
        initHeadview(defaultIndex);
    }

    /**
     * Resets all seven day cells to the unselected colors, then highlights the one at index and
     * sets startTime from it. An index outside 0–6 leaves every cell unselected and startTime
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
            case 0:        //sunday
                startTime = sundaytime;
                rlSunday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvSundayDate.setTextColor(getResources().getColor(R.color.white));
                tvSunday.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:        //monday
                startTime = mondaytime;
                rlMonday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvMondayDate.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:        //tuesday
                startTime = tuesdaytime;
                rlTuesdayDay.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvTuesdayDate.setTextColor(getResources().getColor(R.color.white));
                tvTuesday.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:        //wednesday
                startTime = wednesdaytime;
                rlWednesday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvWednesdayDate.setTextColor(getResources().getColor(R.color.white));
                tvWednesday.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:        //thursday
                startTime = thursdaytime;
                rlThursday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvThursdayDate.setTextColor(getResources().getColor(R.color.white));
                tvThursday.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:        //friday
                startTime = fridaytime;
                rlFriday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvFridayDate.setTextColor(getResources().getColor(R.color.white));
                tvFriday.setTextColor(getResources().getColor(R.color.white));
                break;
            case 6:        //saturday
                startTime = saturdaytime;
                rlSaturday.setBackgroundColor(getResources().getColor(R.color.lesson_select));
                tvSaturdayDate.setTextColor(getResources().getColor(R.color.white));
                tvSaturday.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }


    /**
     * Public entry point for reloading; it only logs and then calls getdata.
     */
    public void loadData() {
        LogUtils.i("loadData");
        getdata();
    }

    /**
     * Changes which loader getdata picks. The adapter and layout chosen in initView stay as they
     * are.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Team loads show the side-label strip (ll_slide) and private loads hide it, matching the
     * layouts set up in initView.
     */
    private void getdata() {
        if (this.type.equals("team")) {
            ll_slide.setVisibility(View.VISIBLE);
            loadTeamData();
        } else {
            ll_slide.setVisibility(View.GONE);
            loadPrivateData();
        }
    }

    /**
     * Rebuilds teamCourseList from scratch and inserts one header row the first time each
     * time-of-day bucket appears. The hour comes from each course's start time: 1–11 goes under
     * "上午", 12–17 under "下午", and everything else, including hour 0, under "晚上".
     */
    public void initTeamCourseData(TeamCourseAppointmentListBean bean) {
        teamCourseList.clear();
        Boolean addmorning = false, addnone = false, addnight = false;
        // Positions are cleared so that a section missing from this response cannot keep a stale
        // position from an earlier load.
        morningPosition = null;
        noonPosition = null;
        nightPosition = null;
        int time;
        for (int i = 0; i < bean.getData().size(); i++) {
            // Integer.parseInt throws if changeTime returns something that is not a number.
            time = Integer.parseInt(TimeUntil.changeTime(bean.getData().get(i).getStart(), "HH"));
            Log.d("time", "initTeamCourseData: time:" + time);
            if (time > 0 && time < 12) {
                if (!addmorning) {
                    addmorning = true;
                    teamCourseBean bean1 = new teamCourseBean();
                    bean1.setTitle("上午");
                    teamCourseList.add(bean1);
                    LogUtils.i("上午:" + time);

                    // Stored after adding the header, so it is the index of the first course row.
                    // For an empty list, the header lands at 0 and morningPosition becomes "1".
                    morningPosition = teamCourseList.size() + "";
                }
                teamCourseBean bean2 = new teamCourseBean();
                bean2.setData(bean.getData().get(i));
                teamCourseList.add(bean2);

            } else if (time >= 12 && time < 18) {
                if (!addnone) {
                    addnone = true;
                    teamCourseBean bean1 = new teamCourseBean();
                    bean1.setTitle("下午");
                    teamCourseList.add(bean1);
                    // Example: two morning courses give header 0 and courses 1–2; the afternoon
                    // header then goes to index 3 and noonPosition becomes "4".
                    noonPosition = teamCourseList.size() + "";

                    LogUtils.i("下午:" + time);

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
                    nightPosition = teamCourseList.size() + "";

                    LogUtils.i("晚上:" + time);

                }
                teamCourseBean bean2 = new teamCourseBean();
                bean2.setData(bean.getData().get(i));
                teamCourseList.add(bean2);
            }

        }

        // Highlights the earliest section present, matching the list's top rows after the rebuild.
        if (!TextUtils.isEmpty(morningPosition)) {
            initSide(1);
            LogUtils.d("显示上午");
        } else if (!TextUtils.isEmpty(noonPosition)) {
            initSide(2);
            LogUtils.d("显示下午");
        } else if (!TextUtils.isEmpty(nightPosition)) {
            initSide(3);
            LogUtils.d("显示晚上");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resCode, Intent data) {
        super.onActivityResult(requestCode, resCode, data);
        LogUtils.i("onActivityResult resCode: " + resCode);
        // Reloads whenever the launched activity returns result code 1; the request code is not
        // checked.
        if (resCode == 1) {

            getdata();
        }
    }


    /**
     * @param view 点击选择日期
     */
    @OnClick({R.id.rl_sunday, R.id.rl_monday, R.id.rl_tuesday_day, R.id.rl_wednesday, R.id.rl_thursday, R.id.rl_friday, R.id.rl_saturday, R.id.tv_sunday_date, R.id.tv_sunday, R.id.tv_monday})
    public void onViewClicked(View view) {
        // Clicked views not matched below keep index 0. The bound tv_sunday_date and tv_sunday
        // ids select Sunday this way.
        int index = 0;
        // Only tv_monday among the tv_ ids is mapped explicitly; the rl_ layouts cover the other
        // days.
        switch (view.getId()) {
            case R.id.rl_sunday:
                index = 0;
                break;
            case R.id.rl_monday:
            case R.id.tv_monday:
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
        // Tapping the day that is already selected does nothing. Otherwise the strip is redrawn
        // (which updates startTime), the index is posted over EventBus, and the list reloads for
        // the new day.
        if (defaultIndex != index) {
            initHeadview(index);
            //通知上一层修改defaultIndex
            EventBus.getDefault().post(new PostResult("upWeekindex", index));
            defaultIndex = index;
            getdata();
        }
    }


    /**
     * Unlike onViewClicked, this updates the highlight and startTime without fetching or posting
     * an event, so a caller wanting fresh data must call loadData afterwards.
     */
    public void upWeekIndex(int index) {
        defaultIndex = index;
        initHeadview(defaultIndex);
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public void onFoldclick(View view, int position) {

    }

    @Override
    public void onDetailclick(View view, int position) {
    }


    /**
     * ListView.setSelection jumps the given row to the top without animation.
     */
    private void smoothMoveToPosition(int position) {
        recyclerview.setSelection(position);
    }

    @Override
    public void onClick(View view) {
        // Each label acts only when its section exists in the current data. It scrolls to the
        // section's first course row and highlights that label.
        switch (view.getId()) {
            case R.id.tv_morning:
                if (!TextUtils.isEmpty(morningPosition)) {
                    smoothMoveToPosition(Integer.parseInt(morningPosition));
                    initSide(1);
                }
                break;
            case R.id.tv_none:
                if (!TextUtils.isEmpty(noonPosition)) {
                    smoothMoveToPosition(Integer.parseInt(noonPosition));
                    initSide(2);
                }
                break;
            case R.id.tv_afternone:
                if (!TextUtils.isEmpty(nightPosition)) {
                    smoothMoveToPosition(Integer.parseInt(nightPosition));
                    initSide(3);
                }
                break;
        }
        LogUtils.i("morningPosition:" + morningPosition + "noonPosition:" + noonPosition + "nightPosition:" + nightPosition);


    }

    /**
     * Retry button on the network-error panel; it reruns the same load as a refresh.
     */
    @OnClick(R.id.tv_refresh_net)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh_net:
                getdata();
                break;
        }
    }

    /**
     * 获取团课bean数据
     */
    public void loadTeamData() {
        LogUtils.i("time in loadTeamData:" + startTime);
        // The local startTime shadows the field and holds seconds. For example, the string
        // "1615075200000" becomes 1615075200.
        long startTime = Long.valueOf(this.startTime) / 1000;
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(getContext()));
        keys.put("time", startTime + "");
        String url = "http://api.example/mall/shop/getCourseByTime";
        // The dialog is captured by both callbacks, and every callback path hides it.
        LoadDialog loadDialog = showLoadDialog(getActivity(), getString(R.string.loading));
        LogUtils.i("time:" + startTime + "shopId:" + PrefUtils.getShopId(getContext()));
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i("time in onError:");
                // When the stored value from PrefUtils.getBean is empty, the failure is shown as
                // the not-logged-in state, which hides all three panels. Otherwise the
                // network-error panel is shown.
                String json = PrefUtils.getBean(mActivity);
                if (!TextUtils.isEmpty(json)) {
                    showNetErroPage();
                    hideLoadDialog(loadDialog);
                    refreshLayout.finishRefresh(false);
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                } else {
                    hideLoadDialog(loadDialog);
                    refreshLayout.finishRefresh(false);
                    showNotLoginPage();
                    ToastUtil.showToast("请登陆后查看课程!");
                }


            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("time in onResponse:");
                refreshLayout.finishRefresh();
                hideLoadDialog(loadDialog);
                Log.i("test", response);
                String result = response;
                if (!TextUtils.isEmpty(result)) {
                    // The response is parsed twice: first as ResultBean to read the code, then as
                    // the list bean. Codes "1" and "1042" are both treated as success; any other
                    // code shows the blank page and toasts the server message.
                    ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                    if (bean.getCode().equals("1") || bean.getCode().equals("1042")) {
                        LogUtils.i("time in  unEmpty:");
                        TeamCourseAppointmentListBean teamCourseAppointmentListBean = JsonUtil.parseJsonToBean(result, TeamCourseAppointmentListBean.class);
                        if (!ListUtil.isEmpty(teamCourseAppointmentListBean.getData())) {
                            LogUtils.i("展示数据");
                            showRecycleviewPage();
                            // teamAdapter is null here only when initView ran the private branch.
                            if (teamAdapter == null)
                                teamAdapter = new TeamCourseAdapter1(getContext(), teamCourseList, R.layout.item_appointment_course);

                            // Must run before setNewData, because it rebuilds teamCourseList and
                            // the section positions that the adapter and the side labels then
                            // read.
                            initTeamCourseData(teamCourseAppointmentListBean);
                            teamAdapter.setNewData(teamCourseList);
                            recyclerview.setAdapter(teamAdapter);
                        } else {
                            LogUtils.i("展示空白页面");
                            showDataBlankPage(defaultIndex);
                        }
                    } else {
                        LogUtils.i("展示空白页面");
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

    /**
     * 获取私课bean数据
     */
    public void loadPrivateData() {
        // Same request shape as loadTeamData (shop id and time in seconds), but only code "1"
        // counts as success.
        long startTime = Long.valueOf(this.startTime) / 1000;
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(getContext()));
        keys.put("time", startTime + "");
        String url = "http://api.example/mall/palt_form_private_course_api/getPrivateCourseList";
        LoadDialog loadDialog = showLoadDialog(getActivity(), getString(R.string.loading));
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh(false);
                hideLoadDialog(loadDialog);
                showNetErroPage();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                // The list panel is shown first; the blank or error branches below then replace it
                // when there is nothing to show.
                showRecycleviewPage();
                hideLoadDialog(loadDialog);
                Log.i("test", response);
                if (!TextUtils.isEmpty(response)) {
                    privateCourseList = JsonUtil.parseJsonToBean(response, PrivateCourseList.class);
                    if (privateCourseList.getCode().equals("1")) {
                        if (!ListUtil.isEmpty(privateCourseList.getData())) {
                            courseListBeen.clear();
                            // courseListBeen is emptied and then pointed at the parsed list, and
                            // the adapter is handed that new list before being reattached.
                            courseListBeen = privateCourseList.getData();
                            privateCourseAdapter.upData(courseListBeen);
                            recyclerview.setAdapter(privateCourseAdapter);

                        } else {
                            showDataBlankPage(defaultIndex);
                            privateCourseAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showDataBlankPage(defaultIndex);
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
     * 显示recycleview布局
     */
    public void showRecycleviewPage() {
        // showRecycleviewPage, showNetErroPage, showDataBlankPage and showNotLoginPage each set
        // all three of the list, error and blank panels, so at most one is visible after any call.
        LogUtils.i("show Recycleview");
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        ll_blank.setVisibility(View.GONE);
    }

    /**
     * 显示网络错误布局
     */
    public void showNetErroPage() {
        LogUtils.i("show netError page");
        net_err_layout.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.GONE);
    }

    /**
     * 显示空白页面
     */
    public void showDataBlankPage(int defaultIndex) {
        LogUtils.i("show blank page");
        // Picks the weekday character from week, so defaultIndex must be 0–6; 0 gives "日".
        String weekday = week[defaultIndex];
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.VISIBLE);
        // The blank-page text is HTML, so quotes are written as &quot; and rendered through
        // Html.fromHtml.
        tv_blank.setText(Html.fromHtml("今天周" + weekday + ",还没有排课呢!<br><br>请点击右上角<a><font color=\"#fb5780\">&quot; 新增课程 &quot;</font></a>"));
    }

    /**
     * 显示未登陆页面
     */
    public void showNotLoginPage() {
        LogUtils.i("show netError page");
        // Hides the list, error and blank panels alike, so no panel is visible in this state.
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.GONE);
    }


}
