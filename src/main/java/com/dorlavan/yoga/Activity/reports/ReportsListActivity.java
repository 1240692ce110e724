/*
 * Shows a pull-to-refresh list of report rows for one period, which is a month, a week or a day
 * depending on the timeType extra. init reads the filter extras, works out the first period ending
 * today, builds the adapter and loads data. The iv_add and iv_sub buttons move the period forward
 * or back through addDate and subDate. Each path rewrites the shared fields time, week_start_time,
 * startTime and endTime, then calls getData, which posts them with the filter ids and puts the
 * reply's rows into the adapter.
 */
package com.dorlavan.yoga.Activity.reports;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.reportAdapters.ReportsListAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.reportBean.MembershipReportListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class ReportsListActivity extends BaseActivity {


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
    ReportsListAdapter reportsListAdapter = null;
    /**
     * Compared by equals against "month", "week" and "day", so the timeType extra must be present
     * or init and the date buttons throw.
     */
    String timeType = null;
    String title = null;
    String shopId = null;
    String cardId = null;
    String categoryId = null;
    String isWechat = null;
    /**
     * Holds a yyyy-MM string in month mode and a yyyy-MM-dd string otherwise; in week and day mode
     * it is the last day of the shown range.
     */
    String time;
    /**
     * Only set in week mode, and always seven days before time.
     */
    String week_start_time;
    /**
     * Epoch seconds, in the device time zone, written as decimal strings because they go straight
     * into the request params.
     */
    String startTime = null;
    /**
     * The last second of the range, so the end day is included up to 23:59:59.
     */
    String endTime = null;

    @Override
    protected void initView() {
        // The layout is inflated detached and bound before it is added to flContains, so rv,
        // refreshLayout and the other bound fields are set before init touches them.
        View view = View.inflate(this, R.layout.activity_reports_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        init();
    }

    public void init() {

        shopId = getIntent().getStringExtra("shopId");
        cardId = getIntent().getStringExtra("cardId");
        categoryId = getIntent().getStringExtra("categoryId");
        isWechat = getIntent().getStringExtra("isWechat");

        timeType = getIntent().getStringExtra("timeType");
        title = getIntent().getStringExtra("title");
        tvBaseTitle.setText(title);

        //添加下拉刷新事件
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A pull-down reloads the same period; startTime and endTime are not recomputed.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getData();
            }
        });

        // Any timeType other than month or week falls to the day branch here.
        if (timeType.equals("month")) {
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM"));
            tvDate.setText(time);
            // Parsing with yyyy-MM gives midnight on the 1st of the month, divided by 1000 to get
            // seconds; getLastDay supplies the month's last second.
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);

        } else if (timeType.equals("week")) {
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

            // The range runs from seven days before today through today, so it spans eight
            // calendar days counting both ends: if today is the 15th, it covers the 8th to the
            // 15th.
            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);

            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            // Midnight of the end day plus 86400 - 1 = 86399 seconds lands on 23:59:59 of that
            // day.
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);

        } else {
            time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            tvDate.setText(time);
            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);

        }

        // The adapter must exist before getData, because the response callback writes into it.
        initAdapter();
        getData();

    }

    public void initAdapter() {
        // The adapter starts with no rows, so the empty view shows until setNewData supplies data.
        reportsListAdapter = new ReportsListAdapter("", R.layout.item_reports, null);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        rv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
        rv.setAdapter(reportsListAdapter);
        //Notdata Layout
        View notDataView = getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) rv.getParent(), false);
        reportsListAdapter.setEmptyView(notDataView);
        reportsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * Shows the loading dialog and posts the current range and filters. Both callbacks hide the
     * dialog and end the pull-to-refresh state, even when the call came from init or a date button
     * rather than a pull.
     */
    private void getData() {
        String url = "http://api.example/mall/shop_report/getShopCardOrderPriodDetailList";
        LogUtils.i("shopId:" + shopId + "startTime:" + startTime + "endTime" + endTime + "cardId" + cardId + "categoryId" + categoryId + "isWechat" + isWechat);
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .addParams("shopId", shopId)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("cardId", cardId)
                .addParams("categoryId", categoryId)
                .addParams("isWechat", isWechat)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        // Passing false marks the refresh as failed rather than successful.
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        LogUtils.i("json111:" + response);
                        if (!TextUtils.isEmpty(response)
                                ) {
                            MembershipReportListBean bean = JsonUtil.parseJsonToBean(response, MembershipReportListBean.class);
                            // A code of "1" means success, and the rows replace any existing ones;
                            // any other code shows the server's message and leaves the list as it
                            // was.
                            if (bean.getCode().equals("1")) {
                                reportsListAdapter.setNewData(bean.getData());
                            } else {
                                ToastUtil.showToast(bean.getMsg());

                            }
                        } else {
                            // An empty body gets the same network-error toast as a failed call.
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }


    @OnClick({R.id.iv_add, R.id.iv_sub})
    @Override
    public void onClick(View view) {
        // Both date buttons share this handler through @OnClick and are told apart by view id.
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
     * Moves one period forward and reloads. Here any timeType other than month or day is handled
     * as week, while init treats those values as day.
     */
    public void addDate() {

        if (timeType.equals("month")) {

            // addMonth keeps time in yyyy-MM form, so the month branch can parse it again with the
            // same pattern.
            time = addMonth(time);

            tvDate.setText(time);

            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM")) / 1000);
            endTime = getLastDay(time);

        } else if (timeType.equals("day")) {
            time = addday(1, time);
            tvDate.setText(time);

            startTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);
        } else {
            // The end moves seven days forward, and the start is recomputed from it, so the range
            // keeps its eight-day span.
            time = addday(7, time);

            week_start_time = addday(-7, time);
            tvDate.setText(week_start_time + " - " + time);

            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);
        }
        getData();
    }

    /**
     * Mirror of addDate that moves one period back; a timeType other than month or day is again
     * handled as week.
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
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);
        } else {

            // The end moves back seven days, and the new start is seven days before that, so
            // consecutive ranges share their boundary day.
            time = addday(-7, time);

            week_start_time = addday(-7, time);

            tvDate.setText(week_start_time + " - " + time);
            //获取startTime
            startTime = String.valueOf(TimeUtils.string2Millis(week_start_time, new SimpleDateFormat("yyyy-MM-dd")) / 1000);
            endTime = String.valueOf(TimeUtils.string2Millis(time, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);
        }
        getData();
    }


    /**
     * Parses yyyy-MM, adds one month through Calendar so that December rolls over to January of
     * the next year, and formats back to yyyy-MM. A parse failure is only logged.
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
        rightNow.add(Calendar.MONTH, 1);//日期加一个月
        return sdf.format(rightNow.getTime());
    }

    /**
     * Same as addMonth with one month subtracted, so January goes back to December of the previous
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
        rightNow.add(Calendar.MONTH, -1);//日期减一个月
        return sdf.format(rightNow.getTime());
    }

    /**
     * Shifts a yyyy-MM-dd string by i days through TimeUtils, using a unit of 86400000 ms (one
     * day); a negative i moves backwards.
     */
    private String addday(int i, String date) {

        return TimeUtils.getString(date, new SimpleDateFormat("yyyy-MM-dd"), i, 86400000);

    }

    /**
     * 获取本月的第一天
     *
     * @param datadate 日期字符串 例：2017-05
     */
    public String getFirstDay(String datadate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 设置为1号
        calendar.set(Calendar.DATE, 1);
        // Formatting with yyyy-MM drops the day, so the result carries only the year and month
        // that were passed in.
        return format.format(calendar.getTime());
    }

    /**
     * 获取本月的最后一天
     *
     * @param datadate 日期字符串 例：2017-05
     */
    public String getLastDay(String datadate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(datadate, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //设置为1号,当前日期既为本月第一天
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 1);
        //本月第一天加一个月再减去一天为本月最后一天
        calendar.add(Calendar.DATE, -1);

        // Written as yyyy-MM-dd so it can be parsed back to midnight of that day; for February
        // this is the 28th or 29th, depending on the year.
        String day_last = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        LogUtils.i("dat_last" + day_last);

        // Midnight of the last day in seconds plus 86399 gives 23:59:59 of that day, and it is
        // returned as epoch seconds rather than a date string.
        String mill = String.valueOf(TimeUtils.string2Millis(day_last, new SimpleDateFormat("yyyy-MM-dd")) / 1000 + 86400 - 1);

        LogUtils.i("mill" + mill);
        return mill;
    }


}
