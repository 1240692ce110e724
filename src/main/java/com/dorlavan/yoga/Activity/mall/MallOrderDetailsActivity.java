/*
 * Shows one shop order. It reads the order number from the launching intent and posts it with the
 * stored user id to fetch the order, then fills the screen. When the order has a courier code, it
 * sends a second request for the latest tracking entry. The details, tracking and confirm-receipt
 * requests all share one response handler, which picks its action from the netTag value, so each
 * request must set netTag before calling post. The bottom button offers payment or receipt
 * confirmation depending on the order's status text, and taps on the tracking area open the
 * tracking screen.
 */
package com.dorlavan.yoga.Activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallOrderDetailsComAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallOrderDetailsBean;
import com.dorlavan.yoga.bean.mall.MallOrderExpressBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.EnumUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.ListViewForScrollView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.iv_express)
    ImageView mIvExpress;
    @BindView(R.id.tv_express_time)
    TextView mTvExpressTime;
    @BindView(R.id.tv_express_status)
    TextView mTvExpressStatus;
    @BindView(R.id.tv_express_null)
    TextView mTvExpressNull;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.ll_express)
    LinearLayout mLlExpress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_source_name)
    TextView mTvSourceName;
    @BindView(R.id.lv_list)
    ListViewForScrollView mLvList;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_menu_1)
    TextView mTvMenu1;
    @BindView(R.id.rl_layout)
    RelativeLayout mRlLayout;
    /**
     * Order number taken from the intent extras; reused by getData when the order is reloaded
     * after a successful receipt confirmation.
     */
    String OrderNo;
    /**
     * Last loaded order; stays null until the details response arrives, and onViewClicked ignores
     * every tap while it is null.
     */
    MallOrderDetailsBean detailsBean;

    @Override
    protected void initData() {
        super.initData();
        // Without extras only an error is logged, and getData still runs with OrderNo left null,
        // so the request goes out with a null orderOn.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            OrderNo = bundle.getString("OrderNo");
        } else {
            Logcat.e("缺少参数：订单号");
        }
        getData(OrderNo);
    }

    @Override
    protected void initView() {
        // The layout is inflated and bound here, before any request is sent, because every
        // response path writes into these bound views.
        View view = View.inflate(this, R.layout.activity_mall_order_deails, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("订单详情");
    }

    /**
     * Stores the order for click handling and fills the screen from it. A blank courier code shows
     * the no-tracking placeholder. Otherwise the tracking row is shown and a tracking request is
     * posted with netTag EXPRESS, whose result later reaches initExpressView through the shared
     * handler.
     */
    private void initView(MallOrderDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        if (StringUtil.isBank(detailsBean.getExpressageCode())) {
            mTvExpressNull.setVisibility(View.VISIBLE);
            mLlExpress.setVisibility(View.GONE);
        } else {
            showLoadDialog("加载最新物流信息...");
            netTag = "EXPRESS";
            mTvExpressNull.setVisibility(View.GONE);
            mLlExpress.setVisibility(View.VISIBLE);
            Map map = new HashMap<>();
            map.put("name", detailsBean.getExpressageCode());
            map.put("number", detailsBean.getTrackingNumber());
            Logcat.i("获取物流最新信息参数" + map.toString() + " URL:https://api.shop.example/mall/Mall/expressCheck");
            HttpHelper.getInstance().post(MallOrderDetailsActivity.this, "https://api.shop.example/mall/Mall/expressCheck", map, mOkHttpResponseHandler);
        }
        // The adapter receives the order's commodity list and the child row layout, and is
        // attached before the text fields are filled.
        MallOrderDetailsComAdapter comAdapter = new MallOrderDetailsComAdapter(this, detailsBean.getCommodityMessage(), R.layout.item_order_child_layout);
        mLvList.setAdapter(comAdapter);
        comAdapter.notifyDataSetChanged();
        mTvSourceName.setText(detailsBean.getBrandName());
        mTvOrderStatus.setText(EnumUtil.ORDER_STATUS.getStatus(detailsBean.getPayStatus()));
        mTvName.setText(detailsBean.getUserName());
        mTvMobile.setText(detailsBean.getMobile());
        mTvAddress.setText(detailsBean.getAddressInfo());
        // PayTime is parsed as a numeric string into a long timestamp, so a non-numeric value
        // throws NumberFormatException; the pattern separates every field with dashes.
        mTvOrderTime.setText("下单时间：" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(detailsBean.getPayTime()), "yyyy-MM-dd-HH-mm-ss"));
        mTvOrderNo.setText("订单编号：" + detailsBean.getOrderOn());
        // The status text picks the action button: awaiting payment shows "pay now", awaiting
        // receipt shows "confirm receipt", and any other status hides the bar. onViewClicked
        // repeats the same two comparisons to decide what the button does.
        if (EnumUtil.ORDER_STATUS.getStatus(detailsBean.getPayStatus()).equals("待付款")) {
            mRlLayout.setVisibility(View.VISIBLE);
            mTvMenu1.setText("立即付款");
        } else if (EnumUtil.ORDER_STATUS.getStatus(detailsBean.getPayStatus()).equals("待收货")) {
            mRlLayout.setVisibility(View.VISIBLE);
            mTvMenu1.setText("确认收货");
        } else {
            mRlLayout.setVisibility(View.GONE);
        }
    }

    private void getData(String orderNo) {
        // netTag initData routes the response to initView(bean), which may immediately switch
        // netTag to EXPRESS for the tracking request.
        netTag = "initData";
        showLoadDialog("加载中...");
        Map<String, String> map = new HashMap<>();
        // The user id from preferences is turned into a string by concatenating it with an empty
        // string.
        map.put("userId", "" + PrefUtils.getAdminId(MallOrderDetailsActivity.this));
        map.put("orderOn", orderNo);
        Logcat.i("获取订单详情提交的参数" + map.toString() + "\nURL:https://api.shop.example/mall/Mall/commodityOrderByOrderOn");
        HttpHelper.getInstance().post(MallOrderDetailsActivity.this, "https://api.shop.example/mall/Mall/commodityOrderByOrderOn", map, mOkHttpResponseHandler);
    }

    /**
     * One handler serves all three requests. It hides the loading dialog, parses the result
     * envelope, and dispatches on netTag only when the code is "1" and data is non-null; any other
     * result just toasts the server message. netTag is read when the response arrives, so it
     * reflects the most recently sent request.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String getJson) {
            super.onResponse(request, getJson);
            Logcat.i("resultBean：", getJson);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                // A "confirm" success shows the server message and reloads the order.
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    // The envelope's data is parsed a second time, into the order bean for this
                    // request.
                    MallOrderDetailsBean detailsBean = JSON.parseObject(resultBean.getData(), MallOrderDetailsBean.class);
                    initView(detailsBean);
                } else if (!StringUtil.isBank(netTag) && netTag.equals("EXPRESS")) {
                    MallOrderExpressBean bean = JSON.parseObject(resultBean.getData(), MallOrderExpressBean.class);
                    initExpressView(bean);
                } else if (!StringUtil.isBank(netTag) && netTag.equals("confirm")) {
                    ToastUtil.showToast(resultBean.getMsg());
                    getData(OrderNo);
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        // A network failure only hides the dialog and shows the generic network error string;
        // netTag keeps its last value.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    /**
     * The three tracking views open the tracking screen with the courier number, courier code and
     * tracking number. The action button either opens payment or posts a receipt confirmation,
     * following the same status text that initView used to label it.
     */
    @OnClick({R.id.rl_express, R.id.iv_more, R.id.tv_express_null, R.id.tv_menu_1})
    public void onViewClicked(View view) {
        Bundle mBundle;
        if (detailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_express:
            case R.id.iv_more:
            case R.id.tv_express_null:
                mBundle = new Bundle();
                mBundle.putString("expressNameA", detailsBean.getExpressageNumber());
                mBundle.putString("expressNameB", detailsBean.getExpressageCode());
                mBundle.putString("expressNo", detailsBean.getTrackingNumber());
                startActivity(MallOrderExpressActivity.class, mBundle);
                break;
            case R.id.tv_menu_1:
                if (EnumUtil.ORDER_STATUS.getStatus(detailsBean.getPayStatus()).equals("待付款")) {
                    Bundle bundle = new Bundle();
                    // The payment screen gets tag 2 plus the order number, order id and total,
                    // each passed as a string.
                    bundle.putInt("tag", 2);
                    bundle.putString("OrderNo", "" + detailsBean.getOrderOn());
                    bundle.putString("OrderId", "" + detailsBean.getCommodityOrderId());
                    bundle.putString("PayPrice", "" + detailsBean.getTotalMoney());
                    startActivity(MallOrderPayActivity.class, bundle);

                } else if (EnumUtil.ORDER_STATUS.getStatus(detailsBean.getPayStatus()).equals("待收货")) {
                    // netTag confirm makes the handler toast the server message and call getData
                    // again, so the status and button refresh from the server.
                    netTag = "confirm";
                    showLoadDialog("加载中...");
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", "" + PrefUtils.getAdminId(MallOrderDetailsActivity.this));
                    map.put("orderOn", "" + detailsBean.getOrderOn());
                    map.put("orderStatus", "3");
                    Logcat.i("确认收货提交的参数" + map.toString() + "\nURL:https://api.shop.example/mall/Mall/cancelCommodityOrder");
                    HttpHelper.getInstance().post(MallOrderDetailsActivity.this, "https://api.shop.example/mall/Mall/cancelCommodityOrder", map, mOkHttpResponseHandler);
                }
                break;
        }
    }

    /**
     * Status "1" shows the context text and time of the first entry in the content list. Any other
     * status shows "no tracking info" with the current device time in yyyy-MM-dd HH:mm:ss.
     */
    private void initExpressView(MallOrderExpressBean bean) {
        if (bean.getStatus().equals("1")) {
            mTvExpressStatus.setText(bean.getContent().get(0).getContext());
            mTvExpressTime.setText(bean.getContent().get(0).getTime());
        } else {
            mTvExpressStatus.setText("暂无物流信息");
            mTvExpressTime.setText(DateUtils.getDateStringByTimeSTamp(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
