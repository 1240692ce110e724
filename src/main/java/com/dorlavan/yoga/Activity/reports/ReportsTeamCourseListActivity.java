/*
 * Shows a refreshable list of team-course report rows for one shop over a day, a week or a month,
 * chosen by extras on the launching Intent. initView binds the views and calls init, which reads
 * the extras, computes the first date range and starts the first load. The arrow buttons then
 * shift that range through addDate or subDate, and every shift or pull-to-refresh calls getData.
 * The range lives in shared fields: time and week_start_time hold the displayed dates, and
 * startTime and endTime hold the same range as epoch seconds, which getData posts with the shop id
 * to an endpoint picked by apiType.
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

public class ReportsTeamCourseListActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    ReportsTeamCourseListAdapter reportsListAdapter = null;
    /**
     * Period mode read from the Intent; init, addDate and subDate branch on the values month, week
     * and day.
     */
    String timeType = null;
    /**
     * Anchor date of the current range: yyyy-MM in month mode, yyyy-MM-dd otherwise; in week mode
     * it is the last day of the range.
     */
    String time;
    /**
     * First day of the week range, always kept seven days before time; only set in week mode.
     */
    String week_start_time;
    String title = null;
    String shopId = null;
    /**
     * Range bounds as decimal strings of epoch seconds, sent unchanged as request parameters;
     * endTime is the last second of the final day.
     */
    String startTime = null;
    String endTime = null;
    /**
     * Selects the endpoint in getData; isCancel adds a parameter only when apiType is 3.
     */
    String apiType = null;
    String isCancel = null;

    public void init() {
        shopId = getIntent().getStringExtra("shopId");
        timeType = getIntent().getStringExtra("timeType");
        title = getIntent().getStringExtra("title");
        apiType = getIntent().getStringExtra("apiType");
        isCancel = getIntent().getStringExtra("isCancel");
        LogUtils.i("isCancel"+isCancel+"title:"+title+"apiType:"+apiType);
        tvBaseTitle.setText(title);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Pull-to-refresh reloads the range already held in startTime and endTime without
        // recomputing it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getData();
            }
        });
        // Any timeType other than month or week falls through to the single-day branch.
        if (timeType.equals("month")) {
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM"));
            tvDate.setText(time);
            // Parsing yyyy-MM yields midnight on the first of the month in the device time zone;
            // dividing by 1000 turns milliseconds into seconds.
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);
        } else if (timeType.equals("week")) {
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            // The week runs from seven days back up to today, with both end days included.
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            // Adding 86400 - 1 = 86399 seconds to today's midnight gives 23:59:59, so the whole
            // final day is inside the range.
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);

        } else {
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);
        }
        // The adapter must exist before getData runs, because its response callback writes into
        // it.
        initAdapter();
        getData();
    }

    /**
     * Starts the list with null data; rows arrive only through setNewData in the response callback
     * of getData.
     */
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
     * Posts shopId, startTime and endTime to the endpoint for apiType 2, 3 or 1; any other value
     * leaves url as the empty string.
     */
    private void getData() {
        String url = "";
        PostFormBuilder builder = OkHttpUtils.post();
        if (apiType.equals("2")) {
            url = "http://api.example/mall/shop_report/getShopCourseSaleList";
        }else
            if (apiType.equals("3")) {
            url = "http://api.example/mall/shop_report/getShopCourseAppointmentList";
            // isCancel is sent only when it equals 1, and only together with apiType 3.
            if (isCancel.equals("1")){
                builder.addParams("isCancel",isCancel);
            }
        }else
                if (apiType.equals("1")){
                    url = "http://api.example/mall/shop_report/getShopCourseOpenClassRank";
                }
        LogUtils.i("shopId:"+shopId+"startTime:"+startTime+"endTime:"+endTime+"isCancel:"+isCancel);
        // The dialog opened here is closed in both callbacks, and the refresh animation is
        // finished in both, so neither stays on screen after a failure.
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
                // Passing false ends the refresh as unsuccessful.
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                LogUtils.i("json111:" + response);
                // An empty body is reported with the same network-error toast as onError.
                if (!TextUtils.isEmpty(response)) {
                    TeamCourseReportListBean bean = JsonUtil.parseJsonToBean(response, TeamCourseReportListBean.class);
                    // Code 1 means success. setNewData replaces all rows rather than appending, so
                    // each range shows only its own results. Any other code shows the server's msg
                    // instead.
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
        // ButterKnife is bound to the inflated layout rather than the activity's content view,
        // which is then added to flContains. init must run after the binding because it uses
        // refreshLayout and tvDate.
        View view = View.inflate(this, R.layout.activity_reports_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        init();
    }

    @OnClick({R.id.iv_add, R.id.iv_sub})
    @Override
    public void onClick(View view) {
        // iv_add moves the range forward and iv_sub moves it back; both then reload.
        switch (view.getId()) {
            case R.id.iv_add:
                addDate();
                break;
            case R.id.iv_sub:
                subDate();
                break;
        }
    }

    /**
     * Moves the range one period forward and reloads, with the period set by the timeType branch.
     */
    public void addDate() {
        if (timeType.equals("month")) {
            time = addMonth(time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);
        } else if (timeType.equals("day")) {
            time = addday(+1, time);
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);
        } else {
            // Shifting time by seven days and recomputing week_start_time from it keeps the same
            // eight-day span.
            time = addday(+7, time);
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);
        }
        getData();

    }

    /**
     * Mirrors addDate, moving the range one period back before reloading.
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
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);
        } else {
            // Both ends move back seven days, so the span keeps its length.
            time = addday(-7, time);
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);
        }
        getData();
    }

    /**
     * Parses the yyyy-MM string, adds one calendar month and reformats it; December rolls over to
     * January of the next year.
     */
    private String addMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt = null;
        try {
            dt = sdf.parse(date);
        } catch (Exception e) {
            LogUtils.e("时间转化异常:" + e.toString());
        }
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, 1);
        return sdf.format(rightNow.getTime());
    }

    /**
     * Works like addMonth but steps one month back, so January becomes December of the previous
     * year.
     */
    private String subMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt = null;
        try {
            dt = sdf.parse(date);
        } catch (Exception e) {
            LogUtils.e("时间转化异常:" + e.toString());
        }
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, -1);
        return sdf.format(rightNow.getTime());
    }

    /**
     * Shifts a yyyy-MM-dd date by dayCount days, with negative counts moving earlier, using a unit
     * of 86400000 ms per day. Returns the result in the same pattern.
     */
    private String addday(int dayCount, String date) {
        return TimeUtils.getString(date, new SimpleDateFormat("yyyy-MM-dd"), dayCount, 24 * 60 * 60 * 1000);
    }


    /**
     * Returns the last second of the month given as yyyy-MM, as a string of epoch seconds. For the
     * third month, adding a month gives the fourth, setting the day to 1 gives its first day, and
     * stepping back one day lands on the 31st of the third month. That day's midnight plus 86399
     * seconds is the result.
     */
    public String getLastDay(String datadate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);   //加一个月
        calendar.set(Calendar.DATE, 1);   //设置为该月第一天
        calendar.add(Calendar.DATE, -1);   //再减一天即为上个月最后一天
        String day_last = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        LogUtils.i("dat_last" + day_last);
        String mill = String.valueOf(TimeUtils.string2Millis(day_last, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + (60 * 60 * 24) - 1);
        LogUtils.i("mill" + mill);
        return mill;
    }

    /**
     * Sets the day of month to 1 but formats with the month-only pattern, so the result has the
     * form yyyy-MM.
     */
    public String getFirstDay(String datadate){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE,1);
        return format.format(calendar.getTime());
    }
}
