/*
 * Screen where a shop recharges points and pays for them with WeChat Pay. initView binds the
 * layout into the base activity's container, shows the balance from the "integral" extra, and asks
 * the server for the points-to-price ratio; only when that answer arrives does setViewData build
 * the preset grid. A grid tap or typing in the amount field updates the shared integral string and
 * the price label, and keeps the grid highlight matched to the typed amount. Pay checks integral,
 * posts it to the server, and passes the returned order fields to the WeChat SDK; a later "wxPay"
 * event with result 0 closes the screen with result 1.
 */
package com.dorlavan.yoga.Activity.integral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorlavan.yoga.adapter.IntegralRechargeAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PayBean;
import com.dorlavan.yoga.bean.RechargeIntegralBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.WxPayAction;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

/**
 * 积分充值页面
 */

public class IntegralRechargeActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.iv_tag)
    ImageView mIvTag;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.gv_list)
    GridView mGvList;
    @BindView(R.id.et_point_num)
    EditText mEvPointNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.ll_title_back)
    LinearLayout mLlTitleBack;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.ll_title_root)
    RelativeLayout mLlTitleRoot;

    /**
     * Created only in setViewData, so it stays null until the ratio request succeeds.
     */
    private IntegralRechargeAdapter mAdapter;
    /**
     * Set by grid taps and the text watcher, cleared when the field is emptied; the pay handler
     * reads it and falls back to the field text when it is empty.
     */
    private String integral = "";     // 用户输入的积分值
    /**
     * Read only in initView to fill mTvPoint.
     */
    private String userIntegral;
    
    private IWXAPI payApi = null;
    /**
     * Price is points divided by this value; it stays null until getProportion succeeds.
     */
    private Double proportion; //充值比例
    boolean isItemSelected; //标识是否选择了列表中的选项  选择了为true  没选择为false

    @Override
    protected void initView() {
        // The same app id string is registered again in toPay before every payment request.
        payApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        View view = View.inflate(this, R.layout.activity_integral_recharge, null);
        rl_head.setVisibility(View.GONE);
        // Binding must come before any m* field is touched below, and the view is added to
        // flContains only after its fields are set.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        mTvTitleText.setText("积分充值");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userIntegral = bundle.getString("integral");
            // A missing bundle or an empty extra leaves mTvPoint with whatever text the layout
            // gives it.
            if (!TextUtils.isEmpty(userIntegral)) {
                mTvPoint.setText("" + String.format(getString(R.string.integral_num), userIntegral));
            }
        }
        // The watcher is live before the ratio arrives, which is why afterTextChanged checks for a
        // null proportion and a null mAdapter.
        mEvPointNum.addTextChangedListener(mTextWatcher);
        // The request is asynchronous; the grid is filled later from its callback, not here.
        getProportion();
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.flymeOSStatusBarFontColor("#333333");
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(mLlTitleRoot);
        mImmersionBar.init();
    }

    private void setViewData() {
        // The loop runs i = 1 to 4, giving presets of 5000, 10000, 15000 and 20000 points; with
        // proportion 100, the first label reads "5000积分 50.00元".
        int defaultInt = 5000;
        for (int i = 1; i < 5; i++) {
            RechargeIntegralBean mBean = new RechargeIntegralBean();
            mBean.setIntegral(defaultInt * i);
            DecimalFormat df = new DecimalFormat("#########0.00");
            // When the ratio is 0 no preset is added, yet the adapter below is still created over
            // the empty list.
            if (proportion!=0){
                mBean.setIntegralName((defaultInt * i) + "积分 " + df.format((defaultInt * i)/proportion) +"元");
                mBeanList.add(mBean);
            }
        }
        mGvList.setNumColumns(2);
        mGvList.setHorizontalSpacing(20);
        mGvList.setVerticalSpacing(20);
        // The adapter shares mBeanList, so a grid position is also the list index used by the
        // click handler and the text watcher.
        mAdapter = new IntegralRechargeAdapter(this, mBeanList, R.layout.item_buy_integral_layout);
        mGvList.setAdapter(mAdapter);
    }

    /**
     * Preset amounts behind the grid, appended only in setViewData.
     */
    private List<RechargeIntegralBean> mBeanList = new ArrayList<>();

    @Override
    protected void setOnListener() {
        super.setOnListener();
        mGvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isItemSelected = true;
                mAdapter.setSelectedPosition(i);
                mAdapter.notifyDataSetChanged();
                // integral first gets the plain preset, e.g. "5000"; the setText below replaces
                // it.
                integral = mBeanList.get(i).getIntegral() + "";
                if (proportion!=0){
                    // This label is unformatted, e.g. 5000 / 100.0 gives "50.0元", but it is
                    // overwritten at once by the watcher.
                    String price = mBeanList.get(i).getIntegral() / proportion +"元";
                    mTvPrice.setText(price);
                    DecimalFormat df = new DecimalFormat("#########0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    // setText fires afterTextChanged: "5000.00" parses to 5000.0, matches the
                    // preset, sets integral to "5000.00" and rewrites the price as "50.00元".
                    mEvPointNum.setText(df.format(mBeanList.get(i).getIntegral()));
                }
            }
        });
    }

    /**
     * Keeps integral, the grid highlight and the price label in step with whatever sits in the
     * amount field.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        /**
         * 文本变化之前的回调
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * 文本变化的过程时的回调
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * 文本变化之后的回调
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field resets integral and shows "0.00元". An amount equal to a preset
            // highlights that item; otherwise the highlight is cleared. mAdapter stays null until
            // the ratio has loaded.
            String amount = mEvPointNum.getText().toString().trim();
            if (!TextUtils.isEmpty(amount)) {
                isItemSelected = false;
                Double aDouble = Double.valueOf(amount);
                for (int i = 0; i < mBeanList.size(); i++) {
                    int integral = mBeanList.get(i).getIntegral();
                    // The Double is unboxed and the int widened, so "5000", "5000.0" and "5000.00"
                    // all match the 5000 preset.
                    if (aDouble==integral){
                        isItemSelected = true;
                        if (null!=mAdapter){
                            mAdapter.setSelectedPosition(i);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // The highlight is cleared only when no preset matched.
                if (!isItemSelected&&null!=mAdapter){
                    mAdapter.setSelectedPosition(-1);
                    mAdapter.notifyDataSetChanged();
                }
                DecimalFormat df = new DecimalFormat("#########0.00");
                // integral keeps the trimmed text as typed, e.g. "5000.00", and that string is
                // what submit sends.
                integral = amount;
                // 比例尚未获取到时不计算价格
                if (proportion != null && proportion!=0){
                    // With proportion 100, typing "1234" shows "12.34元".
                    mTvPrice.setText(df.format(Double.valueOf(amount)/proportion)+"元");
                }
            } else {
                integral = "";
                mTvPrice.setText("0.00元");
            }

        }
    };

    @OnClick({R.id.tv_pay, R.id.tv_record, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // The switch picks the action by the clicked view's id; the back row uses the no-argument
        // overload instead.
        switch (view.getId()) {
            case R.id.tv_pay:
                Logcat.w("integral:" + integral);
                if (TextUtils.isEmpty(integral)) {
                   // This fallback reads the field untrimmed, unlike the watcher.
                   integral = mEvPointNum.getText().toString();
                }
                Logcat.w("integral:" + integral);
                if (TextUtils.isEmpty(integral)) {
                    ToastUtil.showToast("请选择或输入需充值积分");
                    return;
                }
                 Double i = Double.valueOf(integral);
                // The minimum is 500 points: 499.5 is refused with a toast, while 500 goes on to
                // submit.
                if (i<500){
                    ToastUtil.showToast("最低充值积分500");
                } else {
                    submit(integral);
                }

                break;
            case R.id.tv_record:
                startActivity(RechargeRecordActivity.class);
                break;
            case R.id.tv_title_right:
                startActivity(GiveRecordActivity.class);
                break;
        }
    }

    /**
     * 充值下单
     */
    private void submit(String integral) {
        // Both shopId and userId are filled from PrefUtils.getShopId.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + PrefUtils.getShopId(this));
        map.put("userId", "" + PrefUtils.getShopId(this));
        map.put("integral", "" + integral);

        Logcat.w("----------" + map.toString());
        OkHttpUtils
            .post()
            .url("https://api.shop.example/mall/integral_mall/rechangeIntegralForShop")
            .params(map)
            .build()
            .execute(new StringCallback() {
                @Override public void onError(Call call, Exception e, int id) {
                    ToastUtil.showToast("网络错误，请重试");
                }

                @Override public void onResponse(String response, int id) {
                    ResultBean2 mResultBean = JSON.parseObject(response, ResultBean2.class);
                    // Code "1" marks success; any other code shows the server's message, and an
                    // unparsable response shows the network-error toast.
                    if (mResultBean == null||!mResultBean.getCode().equals("1")) {
                        ToastUtil.showToast(mResultBean == null ? "网络错误，请重试" : mResultBean.getMsg());
                        return;
                    }
                    // data is itself a JSON string; its key object carries the signed order fields
                    // that toPay copies into the request.
                    PayBean mPayBean = JSON.parseObject(mResultBean.getData(),PayBean.class);
                    toPay(mPayBean);
                }
            });
    }

    /**
     * 调起微信支付
     */
    private void toPay(PayBean mPayBean) {
        // The action name is stored in WxPayAction before the request leaves the app.
        WxPayAction.setAction("integralOrder");
        payApi.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = mPayBean.getKey().getAppid();
        request.partnerId = mPayBean.getKey().getPartnerid();
        request.prepayId= mPayBean.getKey().getPrepayid();
        // packageValue is the fixed "Sign=WXPay" string, while every other field comes from the
        // server's order.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= mPayBean.getKey().getNoncestr();
        request.timeStamp= mPayBean.getKey().getTimestamp()+"";
        request.sign= mPayBean.getKey().getSign();
        // sendReq returns before payment finishes; completion is handled in onEvent when a "wxPay"
        // result is posted.
        payApi.sendReq(request);
    }
    /**
     * 获取积分与价格的比率
     */
    private void getProportion() {
        // The request sends no parameters; the ratio comes back as the "proportion" field inside
        // the data string.
        Map<String, String> map = new HashMap<>();
        OkHttpUtils
            .post()
            .url("https://api.shop.example/mall/integral_mall/getIntegralRechangeProportion")
            .params(map)
            .build()
            .execute(new StringCallback() {
                @Override public void onError(Call call, Exception e, int id) {
                    Logcat.e("奖励" + "  Exception：" + e);
                    ToastUtil.showToast("网络错误，请重试");
                }

                @Override public void onResponse(String response, int id) {
                    Logcat.e("奖励" + " onResponse：" + response);
                    ResultBean2 mResultBean = JSON.parseObject(response, ResultBean2.class);
                    if (mResultBean != null && mResultBean.getCode().equals("1")) {
                        // The field text is parsed to a Double, e.g. "100" gives 100.0, and only
                        // then are the presets built.
                        proportion = Double.valueOf(JsonUtil.getFieldValue(mResultBean.getData(),"proportion"));
                        setViewData();
                    } else {
                        ToastUtil.showToast(mResultBean == null ? "网络错误，请重试" : mResultBean.getMsg());
                    }
                }
            });
    }

    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        String tag = postResult.getTag();
    // The screen closes with result 1 only when the tag is "wxPay" and the result's text is "0";
    // any other event goes only to the base class.
    if(!TextUtils.isEmpty(tag) && tag.equals("wxPay") && postResult.getResult().toString().equals("0") )
        {
            setResult(1);
            finish();
        }
    }

    @OnClick(R.id.ll_title_back)
    public void onViewClicked() {
        finish();
    }
}
