/*
 * Shows one week of a course schedule as a pager page: a row of seven day cells starting on
 * Sunday, a list below it, and a side strip of three time-of-day buttons. newInstance stores type,
 * date and defaultIndex as arguments, and onCreateView runs initView to read them and pick the
 * private or team adapter. It then runs initheadview to turn the week's day strings into per-day
 * millisecond timestamps and day-of-month labels. Choosing a day goes through initHeadview, which
 * copies that day's timestamp into startTime; getdata then calls loadTeamData, which sends it in
 * seconds and switches the page among list, blank, network-error and all-hidden states. Private
 * rows are a flattened list rebuilt from privateCourseList and the isOpen fold flags.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorlavan.yoga.Activity.privatecourse.PrivateCourseDetailActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AppointmentTeamCourseAdapter;
import com.dorlavan.yoga.adapter.PrivateCourseAdapter;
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

public class ViewPagerLessonFragment extends BasicFragment implements PrivateCourseOnclick, View.OnClickListener {

    @BindView(R.id.tv_sunday_date)
    TextView tvSundayDate;
    @BindView(R.id.tv_sunday)
    TextView tvSunday;
    @BindView(R.id.tv_monday_date)
    TextView tvMondayDate;
    @BindView(R.id.tv_monday)
    TextView tvMonday;
    @BindView(R.id.tv_tuesday_date)
    TextView tvTuesdayDate;
    @BindView(R.id.tv_tuesday)
    TextView tvTuesday;
    @BindView(R.id.tv_wednesday_date)
    TextView tvWednesdayDate;
    @BindView(R.id.tv_wednesday)
    TextView tvWednesday;
    @BindView(R.id.tv_thursday_date)
    TextView tvThursdayDate;
    @BindView(R.id.tv_thursday)
    TextView tvThursday;
    @BindView(R.id.tv_friday_date)
    TextView tvFridayDate;
    @BindView(R.id.tv_friday)
    TextView tvFriday;
    @BindView(R.id.tv_saturday_date)
    TextView tvSaturdayDate;
    @BindView(R.id.tv_saturday)
    TextView tvSaturday;
    @BindView(R.id.rl_sunday)
    LinearLayout rlSunday;
    @BindView(R.id.rl_monday)
    LinearLayout rlMonday;
    @BindView(R.id.rl_tuesday_day)
    LinearLayout rlTuesdayDay;
    @BindView(R.id.rl_wednesday)
    LinearLayout rlWednesday;
    @BindView(R.id.rl_thursday)
    LinearLayout rlThursday;
    @BindView(R.id.rl_friday)
    LinearLayout rlFriday;
    @BindView(R.id.rl_saturday)
    LinearLayout rlSaturday;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_morning)
    TextView tvMorning;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.tv_afternone)
    TextView tvAfternone;
    @BindView(R.id.ll_slide)
    LinearLayout ll_slide;
    /**
     * Millisecond timestamps of the seven shown days, kept as strings; initheadview fills them and
     * initHeadview copies the selected one into startTime.
     */
    String sundaytime = "";
    String mondaytime = "";
    String tuesdaytime = "";
    String wednesdaytime = "";
    String thursdaytime = "";
    String fridaytime = "";
    String saturdaytime = "";
    /**
     * initView shows the private layout only for exactly "private" and the team layout for any
     * other value, but getdata fetches only for exactly "team".
     */
    String type = "";
    String date = "";
    /**
     * Fragment.getView returns null before a view exists, so this stays null until onCreateView
     * assigns the inflated layout.
     */
    View view = getView();
    @BindView(R.id.ll_net_err)
    LinearLayout net_err_layout;
    @BindView(R.id.tv_refresh_net)
    TextView tv_refresh_net;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tv_blank)
    TextView tv_blank;
    @BindView(R.id.ll_blank)
    LinearLayout ll_blank;

    /**
     * Returns the date argument that the week was built around, unchanged by day selection.
     */
    public String getDate() {
        return date;
    }

    //团教 班课排课列表
    AppointmentTeamCourseAdapter teamAdapter = null;
    /**
     * Shared with teamAdapter: loadTeamData clears and refills this same instance, then calls
     * upData, so do not replace the reference.
     */
    List<TeamCourseAppointmentListBean.DataBean> teamCourseList = new ArrayList<>();

    //私教预约列表
    private PrivateCourseAdapter privateCourseAdapter = null;
    /**
     * Flat rows for the private list, with group header rows mixed between course rows; positions
     * passed to onFoldclick and onDetailclick index into this list.
     */
    private List<PrivateCourseList.DataBean.CourseListBean> courseListBeen = new ArrayList<>();
    /**
     * Grouped source that onFoldclick re-flattens on each toggle.
     */
    private PrivateCourseList privateCourseList = null;
    /**
     * Fold flag per group, keyed by the group index as a string ("0", "1", ...); true means the
     * group's courses are listed. onFoldclick needs a key for every group index.
     */
    private HashMap<String, Boolean> isOpen = new HashMap<>();
    /**
     * Selected day's timestamp in milliseconds as a string; loadTeamData parses it, so it must
     * hold digits before any fetch.
     */
    String startTime = "";
    /**
     * Indexed by day index, with 0 for Sunday, matching the order of the day cells;
     * showDataBlankPage reads it.
     */
    String[] week = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Selected day index, 0 for Sunday through 6 for Saturday; onViewClicked compares against it
     * to skip a reload when the same day is tapped again.
     */
    int defaultIndex = 0;

    String noonPosition;
    String nightPosition;
    String morningPosition;

    /**
     * Values go into the argument Bundle, so the framework keeps them when it recreates the
     * fragment; initView reads all three keys and needs type to be non-null.
     */
    public static ViewPagerLessonFragment newInstance(String type, String date, int defaultIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("date", date);
        bundle.putInt("defaultIndex", defaultIndex);
        ViewPagerLessonFragment fragment = new ViewPagerLessonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private YogaContextMenuAdapter lessonAdapter = null;
    /**
     * Incremented and logged on each onCreateView, counting how many times this instance built its
     * view.
     */
    int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here and all wiring happens in initView, so bound fields are
        // usable only after this returns.
        count++;
        LogUtils.i("count:" + count);
        view = inflater.inflate(R.layout.viewpager_fragment_lesson, container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
        // Must come first: every bound view field below is null until bind runs.
        ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        date = getArguments().getString("date");
        defaultIndex = getArguments().getInt("defaultIndex");
        //设置Adapter展示私教预约
        privateCourseAdapter = new PrivateCourseAdapter(this, mActivity, courseListBeen);

        // A missing type argument makes this equals call throw.
        if (type.equals("private")) {
            //侧边栏滑动设置
            ll_slide.setVisibility(View.GONE);
            recyclerview.setAdapter(privateCourseAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        } else {
            // Adds one placeholder row with only a classroom name set, so the team list has an
            // item before data arrives; the clear() in loadTeamData removes it.
            TeamCourseAppointmentListBean.DataBean dataBean = new TeamCourseAppointmentListBean.DataBean();
            dataBean.setClassroomName("教授");
            teamCourseList.add(dataBean);
            //设置Adapter展示班课排课
            teamAdapter = new AppointmentTeamCourseAdapter(R.layout.item_appointment_course, teamCourseList);
            teamAdapter.upData(teamCourseList);
            recyclerview.setAdapter(teamAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
            //侧边栏滑动设置
            ll_slide.setVisibility(View.VISIBLE);
        }
        // A view holds one click listener, so these calls replace the ones ButterKnife attached
        // during bind for these three views; their taps now reach onClick below, not
        // onViewClicked.
        tvMorning.setOnClickListener(this);
        tvNone.setOnClickListener(this);
        tvAfternone.setOnClickListener(this);

        //初始化headview事件
        initheadview();
    }


    /**
     * Returns no view; this fragment builds its content in onCreateView instead.
     */
    @Override
    public View getSuccessView() {
        return null;
    }

    /**
     * Resets all three side buttons to white, then highlights one: 1 selects tvMorning, 2 selects
     * tvNone, and any other value, including 0, selects tvAfternone.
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

    @Override
    protected void initImmersionBar() {
    }

    //初始化头部日期
    public void initheadview() {
        //开始初始化天数
        List<String> dateList = TimeUntil.getWeekForDays(TimeUtils.string2Date(date), "yyyy-MM-dd");

        List<Long> weekTimes1 = new ArrayList<>();
        // Each day string is parsed with the yyyy-MM-dd pattern and stored as its millisecond
        // value, in list order.
        for (int i = 0; i < dateList.size() - 1; i++) {
            Logcat.i("dateList:" + System.currentTimeMillis() + "/" + dateList.get(i));
            Date date = DateUtil.str2Date(dateList.get(i), "yyyy-MM-dd");
            weekTimes1.add(TimeUtils.date2Millis(date));
        }
        // Stored as decimal strings of milliseconds; for example 1500000000000 here becomes
        // time=1500000000 once loadTeamData divides by 1000.
        sundaytime = "" + String.valueOf(weekTimes1.get(0));
        mondaytime = "" + String.valueOf(weekTimes1.get(1));
        tuesdaytime = "" + String.valueOf(weekTimes1.get(2));
        wednesdaytime = "" + String.valueOf(weekTimes1.get(3));
        thursdaytime = "" + String.valueOf(weekTimes1.get(4));
        fridaytime = "" + String.valueOf(weekTimes1.get(5));
        saturdaytime = "" + String.valueOf(weekTimes1.get(6));

        LogUtils.i("sundaytime" + sundaytime + "mondaytime:" + mondaytime + "tuesdaytime:" + tuesdaytime + "thursdaytime:" + thursdaytime + "saturdaytime:" + saturdaytime);

        // "dd" formats the two-digit day of month, so a day string ending in -05 shows as 05 in
        // its cell.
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

        //初始化默认日期为点击哪天就是哪天
        initHeadview(defaultIndex);
    }

    /**
     * Paints every day cell as unselected, then paints only the cell for index and sets startTime
     * from it. An index outside 0 to 6 leaves all cells unselected and startTime unchanged.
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
     * Visibility changes start nothing here; fetches come only from loadData, onActivityResult,
     * day taps and the refresh button.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void loadData() {
        LogUtils.i("loadData");
        getdata();
    }

    /**
     * Changes only which branch getdata takes; the adapter and side strip chosen in initView stay
     * as they were.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only the team type has a fetch here; any other type makes this a no-op.
     */
    private void getdata() {
        if (type.equals("team")) {
            loadTeamData();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("onActivityResult resCode: " + resultCode);
        // Only result code 1 reloads; RESULT_OK, which is -1, and RESULT_CANCELED, which is 0, do
        // not.
        if (resultCode == 1) {
            //刷新数据
            getdata();
        }
    }


    @OnClick({R.id.rl_sunday, R.id.rl_monday, R.id.rl_tuesday_day, R.id.rl_wednesday, R.id.rl_thursday, R.id.rl_friday, R.id.rl_saturday, R.id.tv_morning, R.id.tv_none, R.id.tv_afternone})
    public void onViewClicked(View view) {
        // Ids not matched below keep index 0, so such a click selects Sunday.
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
        // The order matters: initHeadview sets startTime, and getdata reads it, so the repaint
        // must come before the fetch.
        if (defaultIndex != index) {
            initHeadview(index);

            // Publishes the new index on the default bus under the tag upWeekindex for any
            // subscriber.
            EventBus.getDefault().post(new PostResult("upWeekindex", index));

            defaultIndex = index;
            getdata();
        }

    }

    /**
     * Applies an index without posting an event or fetching, so startTime changes but the list
     * keeps its old rows until getdata runs.
     */
    public void upWeekIndex(int index) {
        defaultIndex = index;
        initHeadview(defaultIndex);
    }

    public String getStartTime() {
        return startTime;
    }

    //私教折叠接口实现
    @Override
    public void onFoldclick(View view, int position) {
        // The clicked row is read before the list is cleared below, so its group index survives
        // the rebuild.
        PrivateCourseList.DataBean.CourseListBean bean = courseListBeen.get(position);
        if (this.courseListBeen != null) {
            this.courseListBeen.clear();
        } else {
            this.courseListBeen = new ArrayList<>();
        }
        // Flips the group's fold flag; a missing key unboxes null and throws.
        if (isOpen.get("" + bean.getPosition()).booleanValue()) {
            isOpen.put("" + bean.getPosition(), false);
        } else {
            isOpen.put("" + bean.getPosition(), true);
        }

        // Rebuilds the rows group by group: a new header bean (head and position set to the group
        // index, name, sex and image copied) is added on each group's first course, followed by
        // its courses when that group is open. Example: group 0 open with two courses and group 1
        // closed with one gives header 0, course, course, header 1. A group with no courses adds
        // no header.
        for (int i = 0; i < privateCourseList.getData().size(); i++) {
            for (int m = 0; m < privateCourseList.getData().get(i).getCourseList().size(); m++) {
                if (m == 0) {
                    PrivateCourseList.DataBean.CourseListBean temps = new PrivateCourseList.DataBean.CourseListBean();
                    temps.setHead("" + i);
                    temps.setPosition(i);
                    temps.setName(privateCourseList.getData().get(i).getName());
                    temps.setSex(privateCourseList.getData().get(i).getSex());
                    temps.setImage(privateCourseList.getData().get(i).getImage());
                    this.courseListBeen.add(temps);
                }
                if (isOpen.get("" + i).booleanValue()) {
                    // Course rows are the beans from privateCourseList with position set to the
                    // group index, not new objects.
                    PrivateCourseList.DataBean.CourseListBean tep = privateCourseList.getData().get(i).getCourseList().get(m);
                    tep.setPosition(i);
                    this.courseListBeen.add(privateCourseList.getData().get(i).getCourseList().get(m));
                }
            }
        }
        privateCourseAdapter.update(this.courseListBeen);
    }

    /**
     * 点击预约私教详情跳亚亚接口
     *
     * @param view
     * @param position
     */
    @Override
    public void onDetailclick(View view, int position) {
        // Rows whose id is 0 open nothing; header beans built in onFoldclick have no id set. Other
        // ids go to the detail screen as a string extra.
        PrivateCourseList.DataBean.CourseListBean bean = courseListBeen.get(position);
        if (bean.getId() != 0) {
            //跳转私教详情页面
            Intent intent = new Intent(mActivity, PrivateCourseDetailActivity.class);
            intent.putExtra("privateCourseId", String.valueOf(bean.getId()));
            mActivity.startActivity(intent);
        }


    }

    /**
     * Target position recorded when a smooth scroll must run past the last visible row, with
     * mShouldScroll marking it pending.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Scrolls so that position ends up visible. If visible rows are 3 to 8: target 1 uses
     * smoothScrollToPosition; target 5 gives movePosition 2 and scrolls by that child's top,
     * bringing row 5 to the top edge; target 12 uses smoothScrollToPosition and records the
     * target.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Receives taps from the three side buttons wired in initView; it does nothing with them.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Retry from the network-error page, using the current type and startTime.
     */
    @OnClick(R.id.tv_refresh_net)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh_net:
                getdata();
                break;

        }
    }

    public void loadTeamData() {
        LogUtils.i("time in loadTeamData:" + startTime);
        // Converts milliseconds to seconds, for example 1500000000000 to 1500000000; an empty or
        // non-numeric startTime makes Long.valueOf throw.
        long startTime = (Long.valueOf(this.startTime) / 1000);
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(getContext()));
        keys.put("time", "" + startTime);
        String url = "http://api.example/mall/shop/getCourseByTime";
        // Each callback path below hides this dialog, so it is always passed to hideLoadDialog
        // whether the request fails or returns.
        LoadDialog loadDialog = showLoadDialog(getActivity(), getString(R.string.loading));
        OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i("time in onError:");
                String json = PrefUtils.getBean(mActivity);
                // On failure, a stored non-empty bean string leads to the network-error page;
                // otherwise all panels are hidden and a login prompt is shown.
                if (!TextUtils.isEmpty(json)) {
                    showNetErroPage();
                    hideLoadDialog(loadDialog);
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                } else {
                    hideLoadDialog(loadDialog);
                    showNotLoginPage();
                    ToastUtil.showToast("请登陆后查看课程!");


                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("time in onResponse:");
                hideLoadDialog(loadDialog);
                Log.i("test", response);
                String result = response;
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                    // Codes "1" and "1042" both lead to parsing the course list; any other code
                    // shows the blank page and the server's message.
                    if (bean.getCode().equals("1") || bean.getCode().equals("1042")) {
                        LogUtils.i("time in  unEmpty:");
                        TeamCourseAppointmentListBean teamCourseAppointmentListBean = JsonUtil.parseJsonToBean(result, TeamCourseAppointmentListBean.class);
                        if (!ListUtil.isEmpty(teamCourseAppointmentListBean.getData())) {
                            LogUtils.i("展示数据");
                            showRecycleviewPage();
                            TeamCourseAppointmentListBean.DataBean dataBean = new TeamCourseAppointmentListBean.DataBean();
                            dataBean.setClassroomName("教授");
                            // Clearing first drops the placeholder row from initView and any
                            // previous day's rows before the new data is added.
                            teamCourseList.clear();
                            teamCourseList.addAll(teamCourseAppointmentListBean.getData());
                            teamAdapter.upData(teamCourseList);


                        } else {
                            LogUtils.i("展示空白页面");
                            // An accepted code with no courses still shows the blank page for the
                            // selected day.
                            showDataBlankPage(defaultIndex);
                        }
                    } else {
                        LogUtils.i("展示空白页面");
                        showDataBlankPage(defaultIndex);
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    // An empty body is handled like a network failure, but without checking the
                    // stored bean.
                    LogUtils.i("展示错误页面");
                    showNetErroPage();
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });

    }


    /**
     * Three panels share this area, and each show method leaves just one visible: the error
     * layout, the list or the blank page.
     */
    public void showRecycleviewPage() {
        LogUtils.i("show Recycleview");
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        ll_blank.setVisibility(View.GONE);
    }

    public void showNetErroPage() {
        LogUtils.i("show netError page");
        net_err_layout.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.GONE);
    }

    /**
     * Day index must be 0 to 6 to index week; Html.fromHtml renders the line breaks and red font,
     * and &quot; turns into quote marks. For example index 3 puts week[3] into the message.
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
     * Hides all three panels, leaving the area empty while the login prompt toast is shown.
     */
    public void showNotLoginPage() {
        LogUtils.i("show netError page");
        net_err_layout.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        ll_blank.setVisibility(View.GONE);
    }
}
