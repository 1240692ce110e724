/*
 * Pays for a mall order through WeChat. The order id, price and tag come from intent extras, and
 * the price is shown. Tapping the WeChat row, or checking its box, posts the order and receives
 * payment parameters. The response handler copies the returned key into a PayReq, sends it through
 * the WeChat API and closes the screen. It records "mallOrder" in WxPayAction before sending and
 * handles no payment result itself.
 */
package com.dorlavan.yoga.Activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PayBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.WxPayAction;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallOrderPayActivity extends BaseActivity {
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.order_heard)
    ImageView mOrderHeard;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_question)
    ImageView mIvQuestion;
    @BindView(R.id.rl_baseAction)
    RelativeLayout mRlBaseAction;
    @BindView(R.id.tv_pay_num)
    TextView mTvPayNum;
    @BindView(R.id.cb_pay_wx)
    CheckBox mCbPayWx;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout mRlPayWx;
    Bundle bundle;
    /**
     * PayOrder receives OrderNo, but the request is built from OrderId.
     */
    String OrderNo,OrderId;
    String PayPrice;

    IWXAPI payApi = null;
    /**
     * Defaults to 1, but Bundle.getInt returns 0 when a bundle lacks "tag"; the value is posted as
     * payStatus.
     */
    int tag=1;
    /**
     * Must run before initView(view), which reads PayPrice.
     */
    protected void initPayData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            //获取订单
            tag = bundle.getInt("tag");
            OrderNo = bundle.getString("OrderNo");
            OrderId = bundle.getString("OrderId");
            PayPrice = bundle.getString("PayPrice");

        }

    }


    @Override
    protected void initView() {




        View view = View.inflate(this, R.layout.activity_mall_order_pay, null);
        ButterKnife.bind(this, view);

        flContains.addView(view);

        // One API object per screen; registerApp is only called later, in toPay.
        payApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Hides the inherited action bar; this layout carries its own back, title and question
        // views.
        rlBaseAction.setVisibility(View.GONE);
        initPayData();

        initView(view);
        setListener();
    }

    private void initView(View view) {

        mTvPayNum.setText(PayPrice);
        mCbPayWx.setChecked(false);


    }

    private void setListener() {
        // Checking the box is routed to a row click, so the checkbox and the row both lead to the
        // same payment path.
        mCbPayWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRlPayWx.performClick();
                }
            }
        });
    }




    /**
     * Back finishes the screen; the row checks the box and starts payment; a box click is
     * forwarded to the row.
     */
    @OnClick({R.id.iv_baseBack, R.id.iv_question, R.id.rl_pay_wx, R.id.cb_pay_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.rl_pay_wx:
                mCbPayWx.setChecked(true);
                PayOrder(OrderNo);
                break;
            case R.id.cb_pay_wx:
                mRlPayWx.performClick();
                break;
        }
    }
    private void PayOrder(String orderNo) {
        // Set before the post so the response handler takes the payment branch.
        netTag = "pay";
        showLoadDialog("正在拉起微信支付");

        Map<String, String> map = new HashMap<>();
        // Each value is concatenated with "" to make a string; payStatus carries tag from the
        // extras.
        map.put("userId", PrefUtils.getAdminId(this) + "");
        map.put("orderId", OrderId + "");
        map.put("payStatus",tag+"");

        Logcat.i("微信支付提交的参数：" + map.toString());

        HttpHelper.getInstance().post(this, "https://p.shop.example/mall/Mall/WXCommodityOrderPay", map, mOkHttpResponseHandler);
    }
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String resultBean) {
            super.onResponse(request, resultBean);
            hideLoadDialog();
            Logcat.i("resultBean：", resultBean);

            ResultBean2 resultBean2 = JSON.parseObject(resultBean, ResultBean2.class);
            // Success needs code "1" and non-null data, and only netTag "pay" leads to toPay; a
            // failed code shows the server message.
            if (resultBean2.getCode().equals("1") && resultBean2.getData()!=null) {
                if (netTag == null || !netTag.equals("initData")) {
                    //支付
                    if (!StringUtil.isBank(netTag) && netTag.equals("pay")) {

                        PayBean mPayBean = JSON.parseObject(resultBean2.getData(), PayBean.class);
                        toPay(mPayBean);

                    }
                }
            }else
                ToastUtil.showToast(resultBean2.getMsg());
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));


        }
    };

    /**
     * Fills PayReq from the returned key, with packageValue fixed to "Sign=WXPay" and the
     * timestamp turned into a string. The screen finishes right after sendReq, without waiting for
     * the WeChat result.
     */
    private void toPay(PayBean mPayBean) {
        WxPayAction.setAction("mallOrder");
        payApi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = mPayBean.getKey().getAppid();
        request.partnerId = mPayBean.getKey().getPartnerid();
        request.prepayId = mPayBean.getKey().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mPayBean.getKey().getNoncestr();
        request.timeStamp = "" + mPayBean.getKey().getTimestamp();
        request.sign = mPayBean.getKey().getSign();
        payApi.sendReq(request);

        finish();
    }

}
