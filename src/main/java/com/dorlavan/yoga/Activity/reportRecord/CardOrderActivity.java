/*
 * Lists a shop's card orders page by page, optionally filtered by a start date and an end date
 * picked in a list header. initView builds the list and fires the first request. getData posts one
 * page request, then either replaces the list (page 1) or appends to it, and tells the list
 * whether more pages exist. Load-more, the search button and the date pickers share startTime,
 * endTime, currPageIndex, dataEmpty and hasMore, so a search resets paging before it requests page
 * 1.
 */
package com.dorlavan.yoga.Activity.reportRecord;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CardOrderAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CardOrderBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class CardOrderActivity extends BaseActivity {

    /**
     * Chosen dates as yyyy-MM-dd strings. They stay empty until picked, so the first load sends an
     * empty range.
     */
    String startTime = "";
    String endTime = "";
    /**
     * 1-based number of the last requested page. Load-more advances it and a failed request steps
     * it back.
     */
    int currPageIndex = 1;
    CardOrderAdapter adapter;
    SwipeMenuRecyclerView recyclerView;
    /**
     * Both flags go to loadMoreFinish after each request; a search resets them to false and true.
     */
    Boolean dataEmpty = false;
    Boolean hasMore = true;
    //加载更多
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // The page is advanced before the request is posted to run later on the main thread,
            // so onError must undo it.
            recyclerView.postDelayed(new Runnable() {
                public void run() {
                    currPageIndex += 1;
                    getData(currPageIndex, startTime, endTime);
                }
            }, 0);
        }
    };
    List<CardOrderBean.DataBean.ListBean> data;
    TextView chioce_start_time, chioce_end_time, search_result;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_card_order, null);
        tvBaseTitle.setText(CommonUtil.getString(R.string.card_order_title));
        flContains.addView(view);
        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.recycleView);
        initview();
        getData(currPageIndex, "", "");
    }

    public void initview() {
        data = new ArrayList<>();
        adapter = new CardOrderAdapter(R.layout.item_order_card, data);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        // Starts the list as non-empty with more to load, so reaching the end can trigger the
        // first load-more.
        recyclerView.loadMoreFinish(false, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        View view = View.inflate(this, R.layout.activity_card_order_head, null);
        chioce_start_time = (TextView) view.findViewById(R.id.tv_choice_start_time);
        chioce_end_time = (TextView) view.findViewById(R.id.tv_choice_end_time);
        search_result = (TextView) view.findViewById(R.id.tv_search_result);
        chioce_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTimePicker(1);
            }
        });
        chioce_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTimePicker(2);
            }
        });
        Button btn_search = (Button) view.findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates are required. A new search restarts at page 1 and clears the
                // end-of-list state, and page 1 replaces the list instead of appending.
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    currPageIndex = 1;
                    hasMore = true;
                    dataEmpty = false;
                    getData(currPageIndex, startTime, endTime);
                } else {
                    ToastUtil.showToast("请选择时间");
                }

            }
        });
        // The pickers, search button and result count sit in an adapter header, so they scroll
        // with the orders.
        adapter.addHeaderView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Requests one page of 20 orders for the stored shop id and the given range; the callback
     * reads pageIndex, the page this request was made for.
     */
    private void getData(int pageIndex, String startTime, String endTime) {
        showLoadDialog("加载中...");
        Log.d("coa", "getData: startTime:" + startTime + "endTime:" + endTime);
        String url = "http://api.example/mall/Cardorder/index";
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("start_time", startTime)
                .addParams("expire_time", endTime)
                .addParams("page", String.valueOf(pageIndex))
                .addParams("size", "20")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        // Rolling back lets the next load-more retry the failed page: for example,
                        // a failed page 3 leaves currPageIndex at 2.
                        if (pageIndex > 1) {
                            currPageIndex = pageIndex - 1;
                        }
                        recyclerView.loadMoreFinish(dataEmpty, hasMore);
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        Log.d("coa", "onError: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        Log.d("coa", "onResponse: " + response.toString());
                        CardOrderBean bean = JsonUtil.parseJsonToBean(response, CardOrderBean.class);

                        // A failure while reading the parsed bean, such as a missing data object,
                        // is logged, and loadMoreFinish below still runs.
                        try {
                            if ("1".equals(bean.getCode())) {
                                data = bean.getData().getList();

                                if (pageIndex == 1) {
                                    adapter.setNewData(data);
                                    search_result.setText("共搜索出" + bean.getData().getCount() + "结果");

                                } else {
                                    List<CardOrderBean.DataBean.ListBean> data1 = bean.getData().getList();
                                    if (data1.size()==0) {
                                        dataEmpty = true;
                                    }
                                    // A short page marks the end: for example, 7 items against a
                                    // page size of 20 set hasMore to false, and an empty page also
                                    // sets dataEmpty.
                                    if (data1.size() < 20) {
                                        hasMore = false;
                                    }
                                    adapter.addData(data1);
                                }
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("coa", "instance initializer: " + e.toString());
                        }
                        // Reached after success, a code other than "1", or a caught exception,
                        // ending the footer's loading state.
                        recyclerView.loadMoreFinish(dataEmpty, hasMore);

                    }
                });
    }

    /**
     * 弹出时间选择器
     */
    private void ShowTimePicker(final int tag) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // The picker opens preset to the current date and time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        //弹出选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Logcat.i("选择的日期：" + date + "/" + sdf.format(date));


                // Tag 1 fills the start date; any other tag, such as the 2 from the end field,
                // fills the end date. Both are sent by search and by any later load-more.
                if (tag == 1) {
                    startTime = sdf.format(date);
                    chioce_start_time.setText("" + startTime);
                } else {
                    endTime = sdf.format(date);
                    chioce_end_time.setText("" + endTime);
                }
            }
        })
                .setDate(selectedDate)
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

}
