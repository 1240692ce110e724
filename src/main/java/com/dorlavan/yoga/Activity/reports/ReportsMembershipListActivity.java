/*
 * Shows one of three shop report lists of members, chosen by the apiType extra. apiType also picks
 * the endpoint, the form parameters and the adapter: 1 and 2 send a time range, 3 sends only
 * monthDay, and 2 fills the expiry adapter while the others fill the membership adapter. init
 * reads the extras and sets the first range from the current date and timeType. It then builds one
 * adapter and fetches. The add and sub arrows move the anchor time by a day, a week or a month,
 * recompute the second-based startTime and endTime strings, and fetch again; pull-to-refresh
 * refetches the range that is current.
 */
package com.dorlavan.yoga.Activity.reports;

import android.graphics.Color;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.reportAdapters.ReportsMembershipExpireListAdapter;
import com.dorlavan.yoga.adapter.reportAdapters.ReportsMembershipListAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.reportBean.MembershipListBean;
import com.dorlavan.yoga.bean.reportBean.TeamCourseReportListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 会籍关系
 */
public class ReportsMembershipListActivity extends BaseActivity {


    /**
     * Filled when initView binds the inflated layout; these fields are null before that, so init
     * must run after binding.
     */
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
     * initAdapter creates only one of the two adapters, chosen by apiType; the response handler
     * uses the same apiType test, so it only ever touches the adapter that exists.
     */
    ReportsMembershipExpireListAdapter reportsListAdapter = null;
    ReportsMembershipListAdapter membershipListAdapter = null;
    /**
     * init tests "month" and "week" and treats any other value as day, while addDate and subDate
     * test "month" and "day" and treat the rest as week.
     */
    String timeType = null;
    String title = null;
    String shopId = null;

    /**
     * Range bounds as decimal strings of Unix seconds, sent as form parameters; endTime is the
     * last second of its final day, start of that day plus 86399.
     */
    String startTime = null;
    String endTime = null;

    /**
     * time is the displayed anchor: yyyy-MM in month mode and yyyy-MM-dd otherwise. In week mode
     * it is the last day of the range, and week_start_time is the first.
     */
    String time;
    /**
     * Recomputed as time minus 7 days whenever time changes in week mode.
     */
    String week_start_time;

    /**
     * Two-digit month such as 03, sent only for apiType 3; it is set only in the month branches.
     */
    String monthDay = null;
    /**
     * Compared as the strings "1", "2" and "3", so it must be present in the launching intent.
     */
    String apiType = null;


    /**
     * Reads the extras, sets time, startTime and endTime for the current period, then creates the
     * adapter before the first fetch; timeType and apiType are dereferenced directly, so the
     * intent must carry them.
     */
    public void init() {
        shopId = getIntent().getStringExtra("shopId");
        timeType = getIntent().getStringExtra("timeType");
        title = getIntent().getStringExtra("title");
        apiType = getIntent().getStringExtra("apiType");
        LogUtils.i("title:" + title + "apiType:" + apiType);
        tvBaseTitle.setText(title);


        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refreshing does not reset the dates; it refetches whatever range the arrows last left.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getData();
            }
        });

        //获取当前时间今天的开始时间和结束时间的秒数
        if (timeType.equals("month")) {
            // Parsing yyyy-MM gives local midnight on the 1st, so startTime is the first second of
            // the month, and getLastDay gives its last second.
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM"));
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);
            monthDay = TimeUtils.getNowString(new SimpleDateFormat("MM"));

        } else if (timeType.equals("week")) {
            // time is today and week_start_time is 7 days earlier; startTime is midnight of the
            // earlier day and endTime is 86399 s past midnight of today, so both end days are
            // inclusive.
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);

        } else {
            // Both bounds come from today's local midnight: endTime equals startTime plus 86399.
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);

        }
        // Must come before getData, because the response handler calls setNewData on the adapter
        // built here.
        initAdapter();
        getData();
    }

    /**
     * apiType 2 gets the expiry item layout; every other value gets the membership layout plus a
     * divider in colour #f0f3f5. Both adapters start with no data.
     */
    public void initAdapter() {

        if (apiType.equals("2")) {
            reportsListAdapter = new ReportsMembershipExpireListAdapter(R.layout.item_reports_membership_expire, null);
            rv.setAdapter(reportsListAdapter);

        } else {
            membershipListAdapter = new ReportsMembershipListAdapter(R.layout.item_reports_memberhsip, null);
            rv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
            rv.setAdapter(membershipListAdapter);
        }


        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);


    }


    private void getData() {
        String url = "";

        // Types 1 and 2 send shopId, startTime and endTime; type 3 sends shopId and monthDay only.
        Map<String, String> map = new HashMap<>();
        if (apiType.equals("2")) {
            url = "http://api.example/mall/shop_report/getShopMembershipComingSoonUserList";
            map.put("shopId", shopId);//店头铺id
            map.put("startTime", startTime);//开始时间
            map.put("endTime", endTime);//结束时间
        } else if (apiType.equals("3")) {
            url = "http://api.example/mall/shop_report/getShopBirthdayComingSoonUserList";
            map.put("shopId", shopId);//店头铺id
            map.put("monthDay", monthDay);


        } else if (apiType.equals("1")) {//新增会员
            url = "http://api.example/mall/shop_report/getShopAddUserList";
            map.put("shopId", shopId);//店头铺id
            map.put("startTime", startTime);//开始时间
            map.put("endTime", endTime);//结束时间

        }

        LogUtils.i("参数:" + map.toString() + "url:" + url);


        LogUtils.i("参数:" + map.toString() + "url:" + url);
        // Both onError and onResponse hide this dialog, so each request that reaches a callback
        // closes it.
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils
                .post()
                .url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        // Ends the refresh header animation marked as failed.
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        LogUtils.i("json111:" + json);
                        // An empty body counts as a network error. Otherwise the body is parsed
                        // into the bean type that matches apiType; code "1" means success, and any
                        // other code shows the server's msg.
                        if (!TextUtils.isEmpty(json)) {
                            if (apiType.equals("2")) {
                                TeamCourseReportListBean bean = JsonUtil.parseJsonToBean(json, TeamCourseReportListBean.class);
                                if (bean.getCode().equals("1")) {

                                    // setNewData replaces the whole list rather than appending, so
                                    // after each range change only that range's rows are shown.
                                    reportsListAdapter.setNewData(bean.getData());
                                } else {
                                    ToastUtil.showToast(bean.getMsg());
                                }
                            } else {
                                MembershipListBean bean = JsonUtil.parseJsonToBean(json, MembershipListBean.class);
                                if (bean.getCode().equals("1")) {

                                    membershipListAdapter.setNewData(bean.getData());
                                } else {
                                    ToastUtil.showToast(bean.getMsg());
                                }

                            }


                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Inflates the report layout, binds its views, adds it to flContains, then runs init; binding
     * has to come first, because init writes to the bound views.
     */
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_reports_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        init();
    }

    /**
     * Both arrow images share this handler; the view binding attaches it through debouncing click
     * listeners.
     */
    @OnClick({R.id.iv_add, R.id.iv_sub})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:

                addDate();
                break;
            case R.id.iv_sub:
                subDate();
                break;
        }
    }

    /**
     * Moves the range forward one step and refetches. In month mode, monthDay is derived again by
     * formatting startTime as MM, so it follows the displayed month.
     */
    public void addDate() {
        if (timeType.equals("month")) {
            time = addMonth(time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);
            monthDay = TimeUtils.millis2String(Long.parseLong(startTime) * 1000, new SimpleDateFormat("MM"));

        } else if (timeType.equals("day")) {
            time = addday(1, time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);

        } else {
            // The end moves 7 days and the start is recomputed as 7 days before it, so the span
            // keeps the same width.
            time = addday(7, time);
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);

        }

        getData();

    }

    /**
     * Mirrors addDate going backward: month minus one, day minus one, or both week ends moved back
     * 7 days, then a fetch.
     */
    public void subDate() {
        if (timeType.equals("month")) {
            time = subMonth(time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);
            monthDay = TimeUtils.millis2String(Long.parseLong(startTime) * 1000, new SimpleDateFormat("MM"));
        } else if (timeType.equals("day")) {
            time = addday(-1, time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);

        } else {
            time = addday(-7, time);
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);

        }
        getData();

    }

    /**
     * 返回加一个月后的的日期
     *
     * @param date
     * @return
     */
    private String addMonth(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt = null;
        try {
            //将字符串转换成日期
            dt = sdf.parse(date);
        } catch (Exception e) {
            LogUtils.e("时间转化异常:" + e.toString());
        }

        //使用Calendar增加或减少月份
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, 1);//增加一个月
        return sdf.format(rightNow.getTime());
    }


    /**
     * 返回减一个月后的的日期
     *
     * @param date
     * @return
     */
    private String subMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt = null;
        try {
            //将字符串转换成日期
            dt = sdf.parse(date);
        } catch (Exception e) {
            LogUtils.e("时间转化异常:" + e.toString());
        }

        //使用Calendar增加或减少月份
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, -1);//减一个月
        return sdf.format(rightNow.getTime());

    }


    /**
     * 返回的是前或者后的时间
     */
    private String addday(int dayCount, String date) {
        //一天的毫秒数
        // The date is shifted by dayCount × 86400000 ms, so -7 moves it back one week. The result
        // stays in yyyy-MM-dd.
        return TimeUtils.getString(date, new SimpleDateFormat("yyyy-MM-dd"), dayCount, 86400000);
    }

    /**
     * 返回一个月的最后一天
     */
    public String getLastDay(String datadate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);
        //获取日历
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //下一个月第一天
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //天数减1，即本月最后一天
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        //只保留日期，丢失了时分秒
        String day_last = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        LogUtils.i("dat_last" + day_last);
        //转化成秒，加一天减一秒即当天结束时间
        String mill = String.valueOf(TimeUtils.string2Millis(day_last, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 3600 * 24 - 1);
        LogUtils.i("mill" + mill);
        return mill;
    }

    /**
     * 返回一个月的第一天
     */
    public String getFirstDay(String datadate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());

    }


}
