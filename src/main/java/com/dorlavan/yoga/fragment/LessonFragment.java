/*
 * Shows a week strip of seven day cells and, below it, the yoga courses for one selected day,
 * switching between team and private courses. initHeardView clears the cell highlights.
 * initHeadrdData then fills the week, highlights one day and sets startTime and endTime as seconds
 * timestamps. getdata posts those times with the shop id and attaches the adapter that matches
 * type to the RecyclerView. Tab buttons, day cells, the date picker, pull-to-refresh, returned
 * activity results and bus events all end in getdata, so type, startTime and endTime are the state
 * every path shares.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.course.CourseAddActivity;
import com.dorlavan.yoga.Activity.course.TeamCourseAddActivity;
import com.dorlavan.yoga.Activity.privatecourse.PrivateCourseDetailActivity;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AppointmentCourseAdapter;
import com.dorlavan.yoga.adapter.TeamCourseAppointmentAdapter;
import com.dorlavan.yoga.bean.AppointCourseListBean;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.TeamCourseAppointmentListBean;
import com.dorlavan.yoga.bean.YogaMenuBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.dialog.TimePickerDialog;
import com.dorlavan.yoga.wight.menu.YogaContextMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class LessonFragment extends BasicFragment {
    @BindView(R.id.lesson_recyclerview)
    RecyclerView lessonRecyclerview;
    @BindView(R.id.lesson_refresh)
    SwipeRefreshLayout lessonRefresh;
    @BindView(R.id.sunday_date)
    TextView sundayDate;
    @BindView(R.id.sunday_lesson)
    LinearLayout sundayLesson;
    @BindView(R.id.monday_date)
    TextView mondayDate;
    @BindView(R.id.monday_lesson)
    LinearLayout mondayLesson;
    @BindView(R.id.tuesday_date)
    TextView tuesdayDate;
    @BindView(R.id.tuesday_lesson)
    LinearLayout tuesdayLesson;
    @BindView(R.id.wednesday_date)
    TextView wednesdayDate;
    @BindView(R.id.wednesday_lesson)
    LinearLayout wednesdayLesson;
    @BindView(R.id.thursday_date)
    TextView thursdayDate;
    @BindView(R.id.thursday_lesson)
    LinearLayout thursdayLesson;
    @BindView(R.id.friday_date)
    TextView fridayDate;
    @BindView(R.id.friday_lesson)
    LinearLayout fridayLesson;
    @BindView(R.id.saturday_date)
    TextView saturdayDate;
    @BindView(R.id.saturday_lesson)
    LinearLayout saturdayLesson;
    @BindView(R.id.order_heard_date)
    TextView order_heard_date = null;
    @BindView(R.id.market_head_yue)
    TextView market_head_yue = null;
    @BindView(R.id.market_head_si)
    TextView market_head_si = null;
    @BindView(R.id.iv_baseAdd)
    ImageView iv_baseAdd = null;
    String TAG = "lessonFragment";
    /**
     * Holds a timestamp for each day of the shown week, with index 0 for the Sunday cell through 6
     * for Saturday. Day-cell clicks read it, so initHeadrdData or the date picker must fill it
     * before any cell is tapped.
     */
    private List<Long> weekTimes = null;
    /**
     * Holds the private course rows. This list is handed to appointmentCourseAdapter when the
     * adapter is created, and a private response later replaces it with the parsed list.
     */
    List<AppointCourseListBean.DataBean> data = new ArrayList<>();
    /**
     * Holds the team course rows and is shared the same way with teamCourseappointmentAdapter.
     * Team item clicks index into this field, so it must stay the list that the adapter shows.
     */
    List<TeamCourseAppointmentListBean.DataBean> teamCoursedata = new ArrayList<>();
    private AppointmentCourseAdapter appointmentCourseAdapter = null;
    private TeamCourseAppointmentAdapter teamCourseappointmentAdapter = null;
    /**
     * Start of the selected day as a seconds timestamp string, empty until initHeadrdData runs.
     * Both requests and both share links use it.
     */
    String startTime = "";
    /**
     * Set to startTime plus 86399, the last second of the same day. Only the private request sends
     * it.
     */
    String endTime = "";

    /**
     * Selects the course kind, either "team" or "private". getdata branches on this value, and
     * with any other value getdata sends no request.
     */
    String type = "team";
    /**
     * Seconds timestamp string of the day picked in the date dialog. initData and initHead fill it
     * with the current time instead.
     */
    private String chooseTime = null;
    private HashMap<String, Boolean> isOpen = null;
    /**
     * Makes the default assignment in initData happen only on its first call.
     */
    private boolean isFirst = true;
    RelativeLayout rl_head;


    /**
     * Builds the page: binds the views, creates both adapters over the shared lists, wires the
     * listeners, then shows the current week and loads its courses. The header reset and fill run
     * before getdata because getdata sends startTime, which initHeadrdData sets.
     */
    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_lesson_pager, null);
        // Binding has to come before every use of an @BindView field below.
        ButterKnife.bind(this, view);
        rl_head = (RelativeLayout) view.findViewById(R.id.rl_head);
        iv_baseAdd.setVisibility(View.VISIBLE);
        iv_baseAdd.setImageResource(R.drawable.icon_menu_white);
        // Both adapters use the same row layout. Only one of them is attached to the RecyclerView
        // at a time, and getdata chooses which by type.
        appointmentCourseAdapter = new AppointmentCourseAdapter(R.layout.item_appointment_course, data);
        teamCourseappointmentAdapter = new TeamCourseAppointmentAdapter(R.layout.item_appointment_course, teamCoursedata);
        lessonRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        lessonRefresh.setOnRefreshListener(
                () -> {
                    getdata();
                    lessonRefresh.setRefreshing(false);
                }
        );
        initHeardView();
        initHeadrdData(TimeUntil.getCurrentTime());
        getdata();

        // A private row opens its detail screen with the row id as a string, read from data, the
        // list this adapter was last given.
        appointmentCourseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(mActivity, PrivateCourseDetailActivity.class);
            intent.putExtra("privateCourseId", String.valueOf(data.get(position).getId()));
            mActivity.startActivity(intent);
        });
        // A team row passes the course id and the current type. The result of this request-code-0
        // launch comes back through onActivityResult, which reloads on result code 1.
        teamCourseappointmentAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            Logcat.i("onItemClick: adapter courseId" + teamCoursedata.get(position).getId() + "type" + type);
            Intent intent = new Intent(mActivity, AppointmetCourseDetails.class);
            intent.putExtra("courseId", teamCoursedata.get(position).getId() + "");
            intent.putExtra("courseType", type);
            startActivityForResult(intent, 0);
        }));
        //type "team"   "private"
        market_head_si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab tap switches type and reloads the list; tapping the date header opens
                // the picker.
                siOnclick();
            }
        });
        market_head_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yueOnclick();
            }
        });
        order_heard_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate();
            }
        });
        return view;
    }

    //添加点击事件
    @OnClick({R.id.iv_baseAdd})
    public void onClick(View view) {
        // Opens a context menu anchored to the add icon with four labelled entries. The selected
        // position is mapped back to its item and handed to MenuItem, which matches on the label
        // text, so these four strings must equal MenuItem's cases exactly.
        switch (view.getId()) {
            case R.id.iv_baseAdd:
                List<YogaMenuBean> menuItems = new ArrayList<>();
                menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "团课添加"));
                menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "私课添加"));
                menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "团课分享"));
                menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "私课分享"));
                YogaContextMenu contextMenu = new YogaContextMenu(mActivity)
                        .addMenuList(menuItems)
                        .dimBackground(true)
                        .setOnItemSelectListener(position -> {
                            Logcat.i("点击了菜单：" + menuItems.get(position));
                            MenuItem(menuItems, position);

                        });
                contextMenu.showMenu(iv_baseAdd, 0, 0);
                break;
        }
    }

    /**
     * Acts on a menu entry by its text. The two add entries open the team or private add screen
     * with request code 0. The two share entries build a link from the shop id, a kind code (1 for
     * team, 2 for private) and startTime, then open ShareActivity with a title, a description and
     * the shop logo path.
     */
    private void MenuItem(List<YogaMenuBean> menuItems, int position) {
        Logcat.i("时间：" + startTime + "/" + getTime);
        String url = "https://mall.shop.example/mall/yoga/courses?shopid=";
        // This local type shadows the type field and only holds the query key for the link.
        String type = "&type=";
        String time = "&beginTimestamp=";
        // The stored login JSON is parsed for every entry, but only the share entries read the
        // result, for the logo path.
        String json = PrefUtils.getBean(mActivity);
        LoginBean loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);
        switch (menuItems.get(position).getText()) {
            case "团课添加":
                Intent intent1 = new Intent(mActivity, TeamCourseAddActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case "私课添加":
                Intent intent2 = new Intent(mActivity, CourseAddActivity.class);
                startActivityForResult(intent2, 0);
                break;
            case "团课分享":
                Bundle bundle = new Bundle();
                // Parts are joined by plain concatenation. For example, shop id 5 and startTime
                // 1000 give a link ending "5&type=1&beginTimestamp=1000".
                bundle.putString("url", url + PrefUtils.getShopId(mActivity) + type + 1 + time + startTime);
                // The title shows the selected day's date, formatted from startTime with the
                // yyyy-MM-dd pattern.
                bundle.putString("title", "团课列表   (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(startTime), "yyyy-MM-dd") + "日瑜伽团课课程表已经发布，欢迎学员来学习！)");
                bundle.putString("description", "点击查看详细课程列表)");
                bundle.putString("imageUrl", loginBean.getData().getShop_logopath());
                startActivity(ShareActivity.class, bundle);
                break;
            case "私课分享":
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", url + PrefUtils.getShopId(mActivity) + type + 2 + time + startTime);
                bundle1.putString("title", "私课列表   (本周瑜伽课|" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(startTime), "yyyy-MM-dd") + "日瑜伽私教课课程表已经发布，欢迎学员来学习！)");
                bundle1.putString("description", "点击查看详细课程列表)");
                bundle1.putString("imageUrl", loginBean.getData().getShop_logopath());
                startActivity(ShareActivity.class, bundle1);
                break;
        }
    }

    /**
     * Shows a date picker opened on today. On a pick, it reloads the week around the chosen day
     * and that day's courses.
     */
    protected void chooseDate() {
        // The initial year, month and day are each formatted from the current time and parsed back
        // to an int. The month is reduced by one because the picker counts months from zero, so
        // "03" becomes 2.
        TimePickerDialog myDatePickerDialog = new TimePickerDialog(mActivity,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                new TimePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dialog, int year, int monthOfYear, int dayOfMonth) {
                        // The header shows the picked day number at once, zero-padded by
                        // setTtitleData.
                        setTtitleData(dayOfMonth);
                        // The picker's month is zero-based, hence the +1, and no part is padded.
                        // For example, month index 2 and day 7 give "-3-7" after the year, and
                        // that string is parsed with the yyyy-MM-dd pattern.
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        chooseTime = TimeUntil.date2TimeStamp(date, "yyyy-MM-dd");
                        weekTimes = TimeUntil.getWeekOfDate(Integer.parseInt(chooseTime), 2);
                        // The reset runs before the fill so only one day cell stays highlighted.
                        // initHeadrdData then recomputes weekTimes and startTime for the chosen
                        // time before getdata sends them.
                        initHeardView();
                        initHeadrdData(chooseTime);
                        getdata();
                    }
                },
                Integer.parseInt(TimeUntil.changeTime(Integer.parseInt(TimeUntil.getCurrentTime()), "yyyy")),
                Integer.parseInt(TimeUntil.changeTime(Integer.parseInt(TimeUntil.getCurrentTime()), "MM")) - 1,
                Integer.parseInt(TimeUntil.changeTime(Integer.parseInt(TimeUntil.getCurrentTime()), "dd")));
        myDatePickerDialog.myShow();
    }

    @Override
    public void initData() {
        // The body runs only on the first call. It falls back to the current time for chooseTime
        // when nothing has been picked yet.
        if (isFirst) {
            isFirst = false;
            if (TextUtils.isEmpty(chooseTime)) {
                chooseTime = TimeUntil.getCurrentTime();
            }
        }
    }

    /**
     * Switches to team courses. Disabling the tapped tab keeps it from being pressed again while
     * selected, and swapping the colours marks it. The header goes back to the current week before
     * the reload, so a day picked earlier is dropped.
     */
    protected void yueOnclick() {
        type = "team";
        market_head_yue.setEnabled(false);
        market_head_yue.setBackgroundColor(CommonUtil.getColor(R.color.title_color));
        market_head_yue.setTextColor(CommonUtil.getColor(R.color.white));
        market_head_si.setEnabled(true);
        market_head_si.setBackgroundColor(CommonUtil.getColor(R.color.white));
        market_head_si.setTextColor(CommonUtil.getColor(R.color.title_color));
        initHeardView();
        initHeadrdData(TimeUntil.getCurrentTime());
        getdata();
    }

    /**
     * Mirror of yueOnclick for private courses, with the two tabs' enabled states and colours
     * reversed.
     */
    protected void siOnclick() {
        type = "private";
        market_head_yue.setEnabled(true);
        market_head_yue.setBackgroundColor(CommonUtil.getColor(R.color.white));
        market_head_yue.setTextColor(CommonUtil.getColor(R.color.title_color));
        market_head_si.setEnabled(false);
        market_head_si.setBackgroundColor(CommonUtil.getColor(R.color.title_color));
        market_head_si.setTextColor(CommonUtil.getColor(R.color.white));
        initHeardView();
        initHeadrdData(TimeUntil.getCurrentTime());
        getdata();
    }

    /**
     * Copy of startTime, set alongside it in initHeadrdData and onViewClicked; MenuItem only logs
     * it.
     */
    String getTime;

    /**
     * 初始化日历
     */
    private void initHeadrdData(String time) {
        // time is a seconds timestamp string and must fit an int. The code reads the first list as
        // seven day numbers at positions 0 to 6 plus an index at 7, and the second list as seven
        // day timestamps.
        List<Long> timeDatas = TimeUntil.getWeekOfDate(Integer.parseInt(time), 1); //本周
        weekTimes = TimeUntil.getWeekOfDate(Integer.parseInt(time), 2);   //本周时间戳
        String timGet1 = "";
        String timeCHuo = "";
        // Cells are filled in Sunday-first order, so position 0 of both lists belongs to the
        // Sunday cell.
        sundayDate.setText("" + String.valueOf(timeDatas.get(0)));
        mondayDate.setText("" + String.valueOf(timeDatas.get(1)));
        tuesdayDate.setText("" + String.valueOf(timeDatas.get(2)));
        wednesdayDate.setText("" + String.valueOf(timeDatas.get(3)));
        thursdayDate.setText("" + String.valueOf(timeDatas.get(4)));
        fridayDate.setText("" + String.valueOf(timeDatas.get(5)));
        saturdayDate.setText("" + String.valueOf(timeDatas.get(6)));
        //第8项是今天在本周中的位置
        int index = timeDatas.get(7).intValue();
        // The title shows the day number at that position. For example, index 3 shows the
        // Wednesday cell's number.
        setTtitleData(timeDatas.get(index));
        // Highlights the cell at index and takes that day's timestamp. Formatting it to yyyy-MM-dd
        // and converting it back gives the start of the day as a seconds string. index must be 0
        // to 6, because otherwise timeCHuo stays empty and the parse below needs digits.
        switch (index) {
            case 0:
                sundayDate.setTextColor(CommonUtil.getColor(R.color.white));
                sundayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(0), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            case 1:
                mondayDate.setTextColor(CommonUtil.getColor(R.color.white));
                mondayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(1), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            case 2:
                tuesdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                tuesdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(2), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            case 3:
                wednesdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                wednesdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(3), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            case 4:
                thursdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                thursdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(4), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            case 5:
                fridayDate.setTextColor(CommonUtil.getColor(R.color.white));
                fridayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(5), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            case 6:
                saturdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                saturdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timGet1 = TimeUntil.changeTime(weekTimes.get(6), "yyyy-MM-dd");
                timeCHuo = TimeUntil.data(timGet1);

                break;
            default:
                break;
        }
        // startTime and endTime now span exactly one day. endTime is 86399 seconds later, so a
        // start of 1000 gives 87399, the day's last second.
        startTime = timeCHuo;
        getTime=startTime;
        endTime = (Integer.parseInt(timeCHuo) + 86399) + "";
        Logcat.i("startime: " + startTime + "endtime" + endTime);
        Logcat.i("startime: " + startTime + "endtime" + endTime);
        Logcat.i("timebefor: " + timGet1);
        Logcat.i("timechuo" + timeCHuo);
    }

    /**
     * 重置日期的选中样式
     */
    private void initHeardView() {
        // Returns all seven date cells to the plain text colour and a white background. Callers
        // run this before highlighting one cell.
        sundayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        sundayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
        mondayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        mondayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
        tuesdayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        tuesdayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
        thursdayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        thursdayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
        wednesdayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        wednesdayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
        fridayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        fridayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
        saturdayDate.setTextColor(CommonUtil.getColor(R.color.text_color));
        saturdayDate.setBackgroundColor(CommonUtil.getColor(R.color.white));
    }

    @OnClick({R.id.sunday_lesson, R.id.monday_lesson, R.id.tuesday_lesson, R.id.wednesday_lesson, R.id.thursday_lesson, R.id.friday_lesson, R.id.saturday_lesson})
    public void onViewClicked(View view) {
        // Handles a day-cell tap: it clears the highlights, highlights the tapped cell and takes
        // that day's start from weekTimes, as initHeadrdData does. weekTimes holds the week last
        // loaded, so taps always select days within that week.
        initHeardView();
        String timegetlesson = "";
        String timegetChuo = "";
        switch (view.getId()) {
            case R.id.sunday_lesson:
                sundayDate.setTextColor(CommonUtil.getColor(R.color.white));
                sundayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(0), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
            case R.id.monday_lesson:
                mondayDate.setTextColor(CommonUtil.getColor(R.color.white));
                mondayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(1), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
            case R.id.tuesday_lesson:
                tuesdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                tuesdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(2), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
            case R.id.wednesday_lesson:
                wednesdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                wednesdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(3), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
            case R.id.thursday_lesson:
                thursdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                thursdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(4), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
            case R.id.friday_lesson:
                fridayDate.setTextColor(CommonUtil.getColor(R.color.white));
                fridayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(5), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
            case R.id.saturday_lesson:
                saturdayDate.setTextColor(CommonUtil.getColor(R.color.white));
                saturdayDate.setBackground(CommonUtil.getDrawable(R.drawable.lesson_title_shape));
                timegetlesson = TimeUntil.changeTime(weekTimes.get(6), "yyyy-MM-dd");
                timegetChuo = TimeUntil.data(timegetlesson);
                break;
        }
        //设置标题显示的日期

        Logcat.i("settitile: " + timegetlesson.substring(8, 10));
        // Characters 8 and 9 of the yyyy-MM-dd string are the day digits. A day of "07" parses to
        // 7, and setTtitleData shows it as "07" again.
        setTtitleData(Long.parseLong(timegetlesson.substring(8, 10)));
        //转化的北京时间格式童话的时间戳
        startTime = timegetChuo;
        getTime=timegetChuo;
        // Uses the same one-day span as initHeadrdData, then reloads the list with it.
        endTime = (Integer.parseInt(timegetChuo) + 86399) + "";
        Logcat.i("timebefor: " + timegetlesson);
        Logcat.i("timechuo" + timegetChuo);
        Logcat.i("startime: " + startTime + "endtime" + endTime);
        getdata();
    }

    /**
     * Writes a day number to the header with two digits: 7 shows "07" and 12 shows "12".
     */
    private void setTtitleData(long index) {
        if (index < 10) {
            order_heard_date.setText("0" + index);
        } else {
            order_heard_date.setText("" + index);
        }

    }

    /**
     * Sets weekTimes and chooseTime from the current time, then posts the header reset and fill to
     * the UI thread, because those calls change views.
     */
    private void initHead() {
        weekTimes = TimeUntil.getWeekOfDate(Integer.parseInt(TimeUntil.getCurrentTime()), 2);
        chooseTime = TimeUntil.getCurrentTime();

        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initHeardView();
                initHeadrdData(TimeUntil.getCurrentTime());
            }
        });
    }

    /**
     * Loads the course list for type and startTime. Both kinds send the shop id from preferences;
     * team adds startTime as time, and private adds start and end plus empty tutorName and
     * lessonId. Each response hides the load dialog and checks the data field through ResultBean2.
     * When data is present, it clears both lists, parses the body into the bean for that kind and
     * attaches the adapter for that kind.
     */
    public void getdata() {
        Logcat.i("getdata: type:" + type);
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(getContext()));
        Logcat.i("获取的数据：" + map.toString());
            /**
             * 团课
             * */
        if (type.equals("team")) {
            mActivity.showLoadDialog("加载中...");
            Logcat.i("getdata in team : " + type);
            Date date = new Date();
            String dateString = String.valueOf(date.getTime() / 1000);

            map.put("time", startTime);
            HttpHelper.getInstance().post(mActivity, "http://test.shop.example/mall/shop/getCourseByTime", map, new OkHttpResponseHandler<String>(mActivity) {
                @Override
                public void onResponse(Request response, String s) {
                    super.onResponse(response, s);
                    // Every "[]" in the body, nested ones included, becomes an empty string. A
                    // response whose data is an empty array then makes getData() empty, and the
                    // else branch below shows an empty list.
                    s = s.replace("[]", "\"\"");
                    Logcat.i("onResponse team json: " + s);
                    mActivity.hideLoadDialog();
                    ResultBean2 resultBean2 = JSON.parseObject(s, ResultBean2.class);
                    // ResultBean2 reads data as text. After the rewrite an empty array is an empty
                    // string, so this test separates a day with no courses from one that has some.
                    if (!TextUtils.isEmpty(resultBean2.getData())) {
                        Logcat.i("onResponse: type in team" + type + "data :" + resultBean2.getData().toString());
                        // Both lists are cleared so that the adapter not on screen keeps no stale
                        // rows.
                        if (teamCoursedata != null) {
                            teamCoursedata.clear();
                        }
                        if (data != null) {
                            data.clear();
                        }
                        TeamCourseAppointmentListBean resultBean = JsonUtil.parseJsonToBean(s, TeamCourseAppointmentListBean.class);
                        // Only a non-empty parsed list replaces teamCoursedata; otherwise the
                        // cleared list stays in place.
                        if (!ListUtil.isEmpty(resultBean.getData())) {
                            teamCoursedata = resultBean.getData();
                        }
                        // The adapter is set on every response because both tabs share one
                        // RecyclerView. setNewData then points the adapter at the same list that
                        // item clicks read.
                        lessonRecyclerview.setAdapter(teamCourseappointmentAdapter);
                        teamCourseappointmentAdapter.setNewData(teamCoursedata);
                    } else {
                        // A fresh empty list replaces the old one, so the team adapter and its
                        // click handler both see no rows.
                        teamCoursedata = new ArrayList<>();
                        lessonRecyclerview.setAdapter(teamCourseappointmentAdapter);
                        teamCourseappointmentAdapter.setNewData(teamCoursedata);
                    }
                }
            });
        } else if (type.equals("private")) {
            /**
             * 预约课程列表
             * */
            mActivity.showLoadDialog("加载中...");
            Logcat.i("startTime:" + startTime + "end:" + endTime);
            map.put("start", startTime);
            map.put("end", endTime);
            map.put("tutorName", "");
            map.put("lessonId", "");
            HttpHelper.getInstance().post(mActivity, "http://test.shop.example/mall/palt_form_private_course_api/getPrivateCourseList", map, new OkHttpResponseHandler<String>(mActivity) {
                @Override
                public void onResponse(Request response, String s) {
                    super.onResponse(response, s);
                    // Same "[]" rewrite as the team branch. It lets the isEmpty check below treat
                    // an empty list as no data and show an empty list.
                    s = s.replace("[]", "\"\"");
                    Logcat.i("onResponse private  json: " + s);
                    mActivity.hideLoadDialog();

                    ResultBean2 resultBean2 = JSON.parseObject(s, ResultBean2.class);
                    if (!TextUtils.isEmpty(resultBean2.getData())) {
                        Logcat.i("onResponse: type in private" + type);
                        if (teamCoursedata != null) {
                            teamCoursedata.clear();
                        }
                        if (data != null) {
                            data.clear();
                        }

                        AppointCourseListBean appointCourseListBean = JsonUtil.parseJsonToBean(s, AppointCourseListBean.class);
                        // Unlike the team branch, the parsed list is taken as it is, with no
                        // emptiness check.
                        data = appointCourseListBean.getData();
                        lessonRecyclerview.setAdapter(appointmentCourseAdapter);
                        appointmentCourseAdapter.setNewData(data);

                    } else {
                        // As in the team branch, a fresh empty list serves both the adapter and
                        // the click handler.
                        data = new ArrayList<>();
                        lessonRecyclerview.setAdapter(appointmentCourseAdapter);
                        appointmentCourseAdapter.setNewData(data);
                    }
                }
            });

        }
        // Logs the parameter map after whichever branch ran has added its keys.
        Logcat.i("lesson getdata: 参数:" + map.toString());
    }

    /**
     * Add and detail screens are started with request code 0. Only result code 1 triggers a
     * reload, so every other result, including a cancel (code 0), leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("onActivityResult resCode: " + resultCode);
        if (resultCode == 1) {
            getdata();
        }
    }

    /**
     * Reloads on a shop change or a newly created course; every other tag is only logged.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        Logcat.i("onEvent: " + postResult.getTag());
        if (postResult.getTag().equals("changeShop")) {
            getdata();
        } else if ("creatCourse".equals(postResult.getTag())) {
            getdata();
        }
    }

}
