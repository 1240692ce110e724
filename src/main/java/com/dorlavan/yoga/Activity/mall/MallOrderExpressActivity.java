/*
 * Shows the tracking history of a mall order's shipment. The carrier and tracking values arrive as
 * intent extras. A header shows them, or a "none" view when the tracking number is blank, and a
 * list shows the tracking steps. initView builds the layout, binds the views and creates the
 * adapter over mBeanList. initData then either adds one notice row, when the carrier code or
 * number is blank, or posts both values for a tracking check. The shared response handler appends
 * steps or a notice row to mBeanList. Pull-to-refresh clears the list and runs initData again.
 */
package com.dorlavan.yoga.Activity.mall;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallOrderExpressAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallOrderExpressBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.ListViewForScrollView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallOrderExpressActivity extends BaseActivity {


    @BindView(R.id.iv_express)
    ImageView mIvExpress;
    @BindView(R.id.tv_express_time)
    TextView mTvExpressTime;
    @BindView(R.id.tv_express_status)
    TextView mTvExpressStatus;
    @BindView(R.id.ll_express)
    LinearLayout mLlExpress;
    @BindView(R.id.tv_express_null)
    TextView mTvExpressNull;
    @BindView(R.id.rl_express)
    RelativeLayout mRlExpress;
    @BindView(R.id.lv_list)
    ListViewForScrollView mLvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    /**
     * Created in initView(View) over mBeanList; rows change by mutating that same list and then
     * calling notifyDataSetChanged.
     */
    MallOrderExpressAdapter mAdapter;
    /**
     * Backing rows for the list; cleared on refresh and appended to by initData and the response
     * handler, never reassigned.
     */
    List<MallOrderExpressBean.ContentBean> mBeanList = new ArrayList<>();
    /**
     * Read from the "expressNameA", "expressNameB" and "expressNo" extras; only the last two are
     * posted, while the first is only shown in the header.
     */
    String expressageNumber, expressageCode, expressNo;

    @Override
    protected void initData() {
        super.initData();
        // Extras are read again on every call, so a refresh posts the same values; with no bundle
        // the fields keep their previous values (null on first run) and the blank check below
        // decides.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            expressageNumber = bundle.getString("expressNameA");
            expressageCode = bundle.getString("expressNameB");
            expressNo = bundle.getString("expressNo");
            Logcat.i("传过来的参数：" + expressageNumber + "/" +
                    expressageCode + "/" + expressNo);
        } else {

            Logcat.e("缺少参数：");
        }

        // If either value is blank (for example, no "expressNo" extra), no request is made and a
        // single notice row stamped with the current time is shown; mAdapter must already exist
        // here.
        if (StringUtil.isBank(expressageCode) || StringUtil.isBank(expressNo)) {
            //提示内容
            MallOrderExpressBean.ContentBean contentBean = new MallOrderExpressBean.ContentBean();
            contentBean.setContext("暂无最新物流信息");
            contentBean.setTime(DateUtils.getDateStringByTimeSTamp(new Date(), "yyyy-MM-dd HH:mm:ss"));
            mBeanList.add(contentBean);
            mAdapter.notifyDataSetChanged();
        } else {

            // netTag is the inherited field the response handler checks; it is set before the post
            // so the reply takes the tracking branch.
            netTag = "initData";
            showLoadDialog("加载中...");
            Map<String, String> map = new HashMap<>();

            map.put("name", expressageCode);
            map.put("number", expressNo);

            Logcat.i("查询订单物流提交的参数" + map.toString() + "\nURL:https://p.shop.example/mall/Mall/expressCheck");
            // The post is asynchronous; the loading dialog shown above is hidden in both
            // onResponse and onError.
            HttpHelper.getInstance().post(this, "https://p.shop.example/mall/Mall/expressCheck", map, mOkHttpResponseHandler);
        }
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_mall_order_express, null);
        ButterKnife.bind(this, view);

        // The view must be bound before initView(view) runs, since that method writes to the bound
        // fields.
        flContains.addView(view);
        initView(view);

        tvBaseTitle.setText("订单物流");

    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The old rows are cleared before initData so they don't mix with the new reply;
                // the spinner stops at once rather than when the reply arrives.
                mBeanList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
                mSrlRefresh.setRefreshing(false);
            }
        });


    }

    /**
     * Fills the header from the extras and creates the adapter; note that it calls the inherited
     * initData, not this class's override.
     */
    private void initView(View view) {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            expressageNumber = bundle.getString("expressNameA");
            expressageCode = bundle.getString("expressNameB");
            expressNo = bundle.getString("expressNo");

            // The header block shows only when a tracking number exists: expressageNumber goes in the
            // time view and expressNo in the status view.
            if (!StringUtil.isBank(expressNo)) {
                mTvExpressNull.setVisibility(View.GONE);
                mLlExpress.setVisibility(View.VISIBLE);
                mTvExpressTime.setText(expressageNumber);
                mTvExpressStatus.setText(expressNo);
            } else {
                mLlExpress.setVisibility(View.GONE);
                mTvExpressNull.setVisibility(View.VISIBLE);
            }

        }
        // The adapter is created whether or not a bundle exists, so later notifyDataSetChanged
        // calls have a target.
        mAdapter = new MallOrderExpressAdapter(MallOrderExpressActivity.this, mBeanList, R.layout.item_order_express);

        mLvList.setAdapter(mAdapter);
    }


    /**
     * Handles replies to the post made in initData, routed by the inherited netTag.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(MallOrderExpressActivity.this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            Logcat.i("resultBean：", json);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            // Success needs code "1" and non-null data; data is a JSON string parsed a second time
            // into MallOrderExpressBean. Any other reply shows the server message as a toast.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    MallOrderExpressBean expressBean = JSON.parseObject(resultBean.getData(), MallOrderExpressBean.class);
                    // Status "1" with at least one step appends all steps in server order. Status
                    // "1" with zero steps adds the "no info" notice, and any other status adds a
                    // failure notice. Each notice is stamped now as yyyy-MM-dd HH:mm:ss.
                    if (expressBean.getStatus().equals("1")) {
                        if (expressBean.getContent().size() > 0) {

                            mBeanList.addAll(expressBean.getContent());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            //提示内容
                            MallOrderExpressBean.ContentBean contentBean = new MallOrderExpressBean.ContentBean();
                            contentBean.setContext("暂无最新物流信息");
                            contentBean.setTime(DateUtils.getDateStringByTimeSTamp(new Date(), "yyyy-MM-dd HH:mm:ss"));
                            expressBean.getContent().add(new MallOrderExpressBean.ContentBean());
                            mBeanList.add(contentBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        //提示内容
                        MallOrderExpressBean.ContentBean contentBean = new MallOrderExpressBean.ContentBean();
                        contentBean.setContext("获取物流信息失败，请重试");
                        contentBean.setTime(DateUtils.getDateStringByTimeSTamp(new Date(), "yyyy-MM-dd HH:mm:ss"));
                        expressBean.getContent().add(new MallOrderExpressBean.ContentBean());
                        mBeanList.add(contentBean);
                        mAdapter.notifyDataSetChanged();

                    }
                } else if (!StringUtil.isBank(netTag) && netTag.equals("confirm")) {
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }

        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));


        }
    };
}
