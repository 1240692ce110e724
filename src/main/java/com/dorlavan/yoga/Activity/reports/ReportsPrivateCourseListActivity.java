/*
 * Shows a shop's private-course report list for one day, one week or one month, and lets the user
 * step that period forward or back. init reads the shop, period kind, title, report kind and
 * cancel flag from the launching intent, sets an initial period that contains today, builds the
 * list and calls getData. The arrow taps go through addDate or subDate, which move the period and
 * call getData again, as does pull-to-refresh. getData posts the shop id and the period as start
 * and end Unix seconds, then fills the adapter from the parsed reply. The time, startTime and
 * endTime fields are the shared state that every step reads and rewrites.
 */
package com.dorlavan.yoga.Activity.reports;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.reportAdapters.ReportsTeamCourseListAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.reportBean.TeamCourseReportListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class ReportsPrivateCourseListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_sub)
    ImageView ivSub;


    /**
     * Created in initAdapter with no data and refilled by setNewData on each successful reply.
     */
    ReportsTeamCourseListAdapter reportsListAdapter = null;


    /**
     * Read once from the intent in init and not changed after that.
     */
    String timeType = null;
    String title = null;
    String shopId = null;

    /**
     * Period bounds sent to the server as decimal strings of Unix seconds: startTime is local
     * midnight of the first day, and endTime is 86399 seconds after midnight of the last day, the
     * final second of that day.
     */
    String startTime = null;
    String endTime = null;
    String apiType = null;
    String isCancel = null;

    /**
     * time is the anchor the arrows move: a yyyy-MM month in month mode, otherwise a yyyy-MM-dd
     * day, which in week mode is the last day of the range; week_start_time is seven days before
     * it.
     */
    String time;
    String week_start_time;


    public void init() {

        shopId = getIntent().getStringExtra("shopId");
        timeType = getIntent().getStringExtra("timeType");
        title = getIntent().getStringExtra("title");
        apiType = getIntent().getStringExtra("apiType");
        isCancel = getIntent().getStringExtra("isCancel");

        LogUtils.i("isCancel" + isCancel + "title:" + title + "apiType:" + apiType);

        tvBaseTitle.setText(title);


        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refresh reuses the current bounds, so it reloads the period on screen, not today.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getData();
            }
        });

        // Only "month" and "week" are matched here; any other timeType takes the single-day
        // branch.
        if (timeType.equals("month")) {

            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM"));
            tvDate.setText(time);
            // Parsing a yyyy-MM string gives midnight on the first of the month; dividing by 1000
            // turns milliseconds into seconds.
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);

        } else if (timeType.equals("week")) {

            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            // The range runs from the day seven days back through today, eight calendar days: it
            // starts at midnight seven days ago and ends 86399 seconds after today's midnight.
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf((TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000) + 60 * 60 * 24 - 1);


        } else {

            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf((TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 60 * 60 * 24 - 1));


        }

        // The adapter has to exist before getData, because onResponse writes into it.
        initAdapter();

        getData();


    }

    public void initAdapter() {

        reportsListAdapter = new ReportsTeamCourseListAdapter(R.layout.item_reports, null);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        rv.setAdapter(reportsListAdapter);


        reportsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    /**
     * Picks the endpoint from apiType: "2" is the sale list and "3" the appointment list, which
     * alone may carry isCancel, and only when it is "1". A loading dialog is shown that both
     * callbacks hide, and pull-to-refresh is ended either way, marked failed on a network error.
     */
    private void getData() {

        String url = "";

        PostFormBuilder builder = OkHttpUtils.post();
        if (apiType.equals("2")) {
            url = "http://yoga-reports.example/mall/shop_report/getShopPrivateCourseSaleList";
        } else if (apiType.equals("3")) {
            url = "http://yoga-reports.example/mall/shop_report/getShopPrivateCourseAppointmentList";
            if (isCancel.equals("1")) {
                builder.addParams("isCancel", isCancel);
            }
        }


        LogUtils.i("shopId:" + shopId + "startTime:" + startTime + "endTime:" + endTime + "isCancel:" + isCancel + "url:" + url);


        showLoadDialog(CommonUtil.getString(R.string.loading));
        builder.url(url)
                .addParams("shopId", shopId)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                LogUtils.i("json111:" + response);
                // An empty body is treated like a network error; code "1" replaces the whole list,
                // and any other code shows the server's msg and keeps the current list.
                if (!TextUtils.isEmpty(response)) {

                    TeamCourseReportListBean bean = JsonUtil.parseJsonToBean(response, TeamCourseReportListBean.class);
                    if (bean.getCode().equals("1")) {

                        reportsListAdapter.setNewData(bean.getData());

                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }


    @Override
    protected void initView() {

        // Binding comes before init because init uses rv, refreshLayout and tvDate; the inflated
        // view is placed inside flContains.
        View view = View.inflate(this, R.layout.activity_reports_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        init();

    }

    @Override
    @OnClick({R.id.iv_add, R.id.iv_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:

                addDate();

                break;
            case R.id.iv_sub:

                subDate();

                break;
            default:
                break;
        }
    }

    /**
     * Moves the period one step later and reloads. Unlike init, this matches "day" by name and
     * sends every other timeType, "week" included, down the seven-day branch: time moves forward 7
     * days and the range is again the eight days ending on it.
     */
    public void addDate() {

        if (timeType.equals("month")) {

            time = addMonth(time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);

        } else if (timeType.equals("day")) {

            time = addday(1, time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 60 * 60 * 24 - 1);
        } else {

            time = addday(7, time);
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 60 * 60 * 24 - 1);

        }

        getData();

    }

    /**
     * Moves the period one step earlier and reloads. In the seven-day branch the end day moves
     * back seven, so the new range ends on the old range's start day.
     */
    public void subDate() {
        if (timeType.equals("month")) {

            time = subMonth(time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);
        } else if (timeType.equals("day")) {

            time = addday(-1, time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 60 * 60 * 24 - 1);
        } else {

            time = addday(-7, time);
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 60 * 60 * 24 - 1);
        }

        getData();
    }

    /**
     * Calendar carries the year, so adding one month to December gives January of the next year;
     * the result is again yyyy-MM.
     */
    private String addMonth(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt = null;
        try {
            dt = sdf.parse(date); //将字符串转换为date类型
        } catch (Exception e) {
            LogUtils.e("时间转化异常:" + e.toString());
        }

        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, 1);//月份加1
        return sdf.format(rightNow.getTime());

    }

    /**
     * Subtracting one month from January gives December of the previous year.
     */
    private String subMonth(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt = null;
        try {
            dt = sdf.parse(date); //将字符串转换为date类型
        } catch (Exception e) {
            LogUtils.e("时间转化异常:" + e.toString());
        }

        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, -1);//月份减1
        return sdf.format(rightNow.getTime());
    }


    /**
     * Adds dayCount times 86,400,000 milliseconds to the parsed day and formats it back as
     * yyyy-MM-dd; a negative count moves backward.
     */
    private String addday(int dayCount, String date) {

        // 获取 dayCount 天后的日期
        return TimeUtils.getString(date, new SimpleDateFormat("yyyy-MM-dd"), dayCount, 60 * 60 * 24 * 1000);

    }


    /**
     * Returns the end bound in seconds for a yyyy-MM month: from the first of the month it adds
     * one month, sets day 1, then steps back one day to reach the month's last day (28 for a
     * non-leap February). It then returns that day's midnight in seconds plus 86399.
     */
    public String getLastDay(String datadate) {


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);


        String day_last = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        LogUtils.i("dat_last" + day_last);


        String mill = String.valueOf(TimeUtils.string2Millis(day_last, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 60 * 60 * 24 - 1);

        LogUtils.i("mill" + mill);

        return mill;

    }

    /**
     * Setting the day to 1 and formatting with the month-only pattern returns the same yyyy-MM
     * month string, not a day or a timestamp.
     */
    public String getFirstDay(String datadate) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 当前月的第一天

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());

    }

}
