/*
 * Lets a shop award points to a member found by mobile number and pay for them through WeChat Pay.
 * initView inflates the layout and sets up a two-column preset grid, then requests the
 * points-to-yuan proportion; when that arrives, setViewData fills the grid with presets. The text
 * watchers and the network callbacks share proportion, money, mUserBean and mUserId, and the price
 * display and the submit checks read them. Submitting needs a member found by a successful lookup,
 * and the server's reply becomes a PayReq that the IWXAPI sends.
 */
package com.dorlavan.yoga.Activity.integral;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.IntegralRechargeAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.IntegralUserBean;
import com.dorlavan.yoga.bean.PayBean;
import com.dorlavan.yoga.bean.RechargeIntegralBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.WxPayAction;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.MyGridView;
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

public class RewardActivity extends BaseActivity {

    @BindView(R.id.ll_title_back)
    LinearLayout mLlTitleBack;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.ll_title_root)
    RelativeLayout mLlTitleRoot;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.gv_list)
    MyGridView mGvList;
    @BindView(R.id.et_integral)
    EditText mEtIntegral;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_phone_num)
    ImageView mIvPhoneNum;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_total_integral)
    TextView mTvTotalIntegral;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.ll_total_integral)
    LinearLayout mLlTotalIntegral;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_toast)
    TextView mTvToast;

    //积分换算比例
    private Double proportion;
    /**
     * Adapter over mBeanList; because it shares that list, anything appended to the list shows
     * only after notifyDataSetChanged.
     */
    private IntegralRechargeAdapter mAdapter;
    /**
     * Same instance handed to the adapter in initAdapter, so it must be filled in place rather
     * than reassigned.
     */
    private List<RechargeIntegralBean> mBeanList = new ArrayList<>();
    boolean isItemSelected;
    /**
     * Cleared on every edit of the mobile field and set only when the lookup for the number still
     * in the field succeeds; its is_equity and discount decide the total price.
     */
    private IntegralUserBean mUserBean;
    /**
     * Non-empty only after a successful lookup; the submit button refuses to continue while it is
     * empty.
     */
    private String mUserId;
    private IWXAPI payApi = null;
    /**
     * Yuan value of the typed points (points / proportion), reset to 0 when the field is emptied;
     * the lookup callback reuses it to recompute the discounted total.
     */
    private double money = 0.00;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // Created first so that toPay can later register the app and send the payment request
        // through it.
        payApi = WXAPIFactory.createWXAPI(RewardActivity.this, "YOUR_WECHAT_APP_ID");
        // The page is inflated into the base class container flContains, which is why ButterKnife
        // is bound to this view instead of to the activity.
        View view = View.inflate(this, R.layout.activity_reward_layout, null);
        flContains.addView(view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ButterKnife.bind(this, view);
        // The base header is hidden because this layout carries its own title bar (mLlTitleRoot).
        rl_head.setVisibility(View.GONE);
        mTvTitleText.setText("积分奖励");
        // Order matters: the adapter must exist before the proportion response calls setViewData,
        // and proportion stays null until that response, so the points watcher reports a network
        // error until then.
        initAdapter();
        getProportion();
        setListener();
    }

    private void initAdapter() {
        mGvList.setNumColumns(2);
        mGvList.setHorizontalSpacing(20);
        mGvList.setVerticalSpacing(20);
        mAdapter = new IntegralRechargeAdapter(this, mBeanList, R.layout.item_buy_integral_layout);
        mGvList.setAdapter(mAdapter);

    }

    private void setListener() {
        /**
         * 输入积分的监听
         */
        mEtIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against a missing (not yet loaded) or zero proportion before dividing; in
                // that case the totals row is hidden and a network error toast is shown.
                if (proportion != null && proportion != 0) {
                    String integral = mEtIntegral.getText().toString();
                    if (!integral.isEmpty()) {
                        // Double.valueOf needs the text to parse as a number; e.g. proportion 100
                        // and "5000" give 50.0, shown as "50.0元".
                        Double price = Double.valueOf(integral) / proportion;
                        money = price;
                        mTvPrice.setText(price + "元");
                        mLlTotalIntegral.setVisibility(View.VISIBLE);
                        mTvTotalIntegral.setText(integral);
                        if (mUserBean != null) {
                            // Equity members pay price × discount, e.g. 50.0 × 0.8 = 40.0;
                            // everyone else, or no member yet, sees the plain price.
                            if (mUserBean.getIs_equity() == 1) {
                                mTvTotalPrice.setText(price * mUserBean.getDiscount() + "元");
                            } else {
                                mTvTotalPrice.setText(price + "元");
                            }

                        } else {
                            mTvTotalPrice.setText(price + "元");
                        }


                    } else {
                        mTvPrice.setText("");
                        money = 0.00;
                        mLlTotalIntegral.setVisibility(View.GONE);

                    }
                } else {
                    mLlTotalIntegral.setVisibility(View.GONE);
                    ToastUtil.showToast("网络错误");
                }
            }
        });
        /**
         * 手机号输入监听 查询用户
         */
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit drops the previous member so an outdated id can't be submitted; a
                // lookup is only started once the text is exactly 11 characters.
                String phone = mEtMobile.getText().toString();
                mUserId = null;
                mUserBean = null;
                if (phone.isEmpty()) {
                    mUserBean = null;
                } else {
                    if (!phone.isEmpty() && phone.length() == 11) {
                        getUserByMobile(phone);
                    }
                }
            }
        });
        mGvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped preset as selected and redraws the grid so the highlight moves.
                isItemSelected = true;
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                if (proportion != null && proportion != 0) {
                    // Shows the preset's yuan value directly; the setText below then triggers the
                    // points watcher, which overwrites this text and recomputes money and the
                    // totals.
                    String price = mBeanList.get(position).getIntegral() / proportion + "元";
                    mTvPrice.setText(price);
                    // Locale.US keeps '.' as the decimal separator so Double.valueOf can parse the
                    // text later, e.g. 10000 becomes "10000.00".
                    DecimalFormat d = new DecimalFormat("#########0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    mEtIntegral.setText(d.format(mBeanList.get(position).getIntegral()));
                }

            }
        });
    }

    @OnClick({R.id.ll_title_back, R.id.tv_title_right, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                //赠送记录
                startActivity(GiveRecordActivity.class);
                break;
            // Checks run in order: empty text, below 500, above 2000000, then no member found;
            // e.g. "450" is rejected, while "10000.00" with a found member is submitted.
            case R.id.tv_sure:
                //提交
                String integral = mEtIntegral.getText().toString();
                Logcat.w("integral:" + integral);
                if (TextUtils.isEmpty(integral)) {
                    ToastUtil.showToast("请选择或输入需充值积分");
                    return;
                }
                Double i = Double.valueOf(integral);
                if (i < 500) {
                    ToastUtil.showToast("最低充值积分500");
                    return;
                }
                if (i > 2000000) {
                    ToastUtil.showToast("最高充值积分2000000");
                    return;
                }
                if (TextUtils.isEmpty(mUserId)) {
                    ToastUtil.showToast("请输入奖励的会员");
                    return;
                }
                // The raw field text is sent, so a preset goes out as e.g. "10000.00".
                submit(integral);
                break;
        }
    }

    /**
     * Posts the shop id from preferences, the found member id and the points; a code of "1" means
     * data holds the payment parameters, which are parsed as a PayBean and passed to toPay,
     * otherwise the server message is shown.
     */
    private void submit(String integral) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + PrefUtils.getShopId(this));
        map.put("userId", "" + mUserId);
        map.put("integral", "" + integral);
        Logcat.w("----------" + map.toString());
        OkHttpUtils.post()
                .url("https://test-server.example/mall/user/rechangeShopGiftIntegralToUser")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        if (bean2 != null) {
                            if (bean2.getCode().equals("1")) {
                                PayBean payBean = JSON.parseObject(bean2.getData(), PayBean.class);
                                toPay(payBean);
                            } else {
                                ToastUtil.showToast(bean2.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("网络错误，请重试");
                        }

                    }
                });

    }

    /**
     * Records "integralOrder" in WxPayAction, registers the app id with the API, then builds a
     * PayReq from the server's key object and sends it to WeChat.
     */
    private void toPay(PayBean payBean) {
        PayBean mPayBean = payBean;
        WxPayAction.setAction("integralOrder");
        String appid = "YOUR_WECHAT_APP_ID";
        //注册APP，表示app可以使用微信支付功能
        payApi.registerApp(appid);
        //调用支付
        PayReq request = new PayReq();
        request.appId = mPayBean.getKey().getAppid();
        request.partnerId = mPayBean.getKey().getPartnerid();
        request.prepayId = mPayBean.getKey().getPrepayid();
        // Fixed package value that a WeChat app payment request uses; the other fields all come
        // from the server.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mPayBean.getKey().getNoncestr();
        // The timestamp is turned into a String because PayReq holds it as text.
        request.timeStamp = mPayBean.getKey().getTimestamp() + "";
        request.sign = mPayBean.getKey().getSign();
        payApi.sendReq(request);
    }

    /**
     * 获取积分换算比例
     */
    private void getProportion() {
        // Sends an empty request; the loading dialog shown here is hidden in both callbacks before
        // anything else is handled.
        Map<String, String> map = new HashMap<>();
        showLoadDialog("正在加载数据...");
        OkHttpUtils.post()
                .url("https://api-server.example/mall/integral_mall/getIntegralRechangeProportion")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logcat.e("奖励  Exception：" + e);
                        hideLoadDialog();
                        ToastUtil.showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.e("奖励 onResponse：" + response);
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        hideLoadDialog();
                        if (bean2 != null) {
                            if ("1".equals(bean2.getCode())) {
                                // Only the "proportion" field of data is used; once parsed, it is
                                // stored before setViewData builds the labels that divide by it.
                                String proportionStr = JsonUtil.getFieldValue(bean2.getData(), "proportion");
                                proportion = Double.valueOf(proportionStr);
                                setViewData();
                            } else {
                                ToastUtil.showToast(bean2.getMsg());
                            }

                        } else {
                            ToastUtil.showToast("网络错误");
                        }
                    }
                });

    }

    /**
     * Appends four presets, i = 1..4 giving 5000, 10000, 15000 and 20000 points, each labelled
     * with its yuan value; e.g. proportion 100 gives "5000积分 50.00元". Nothing is added when
     * proportion is 0.
     */
    private void setViewData() {
        int temp = 5000;
        for (int i = 1; i < 5; i++) {
            RechargeIntegralBean bean = new RechargeIntegralBean();
            int num = i * temp;
            bean.setIntegral(num);
            DecimalFormat d = new DecimalFormat("#########0.00");
            if (proportion != 0) {
                bean.setIntegralName(num + "积分 " + d.format((num / proportion)) + "元");
                mBeanList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 根据手机号查询用户信息
     */
    private void getUserByMobile(final String mobile) {
        // Looks up a member by mobile number; the callbacks hide the loading dialog and, on
        // success, fill mUserBean and mUserId and refresh the name and price views.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile + "");
        OkHttpUtils.post()
                .url("https://test-server.example/mall/User/getUserInfoByMobileIntegral")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        Logcat.e("奖励  Exception：" + e);
                        ToastUtil.showToast("网络错误，请重试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        Logcat.e("奖励 onResponse：" + response);
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        if (bean2 != null) {
                            if (bean2.getCode().equals("1")) {
                                // Drops a reply whose number no longer matches the field, so a
                                // slow answer for an earlier number can't overwrite the current
                                // one.
                                if (!mobile.equals(mEtMobile.getText().toString())) {
                                    return;
                                }
                                mUserBean = JSON.parseObject(bean2.getData(), IntegralUserBean.class);
                                String phone = mEtMobile.getText().toString();
                                mUserId = mUserBean.getId() + "";
                                // The name and phone icon are shown only while the field still
                                // holds 11 characters, and hidden otherwise.
                                if (phone.length() == 11) {
                                    mIvPhoneNum.setVisibility(View.VISIBLE);
                                    mTvName.setVisibility(View.VISIBLE);
                                    mTvName.setText(mUserBean.getUsername());
                                } else {
                                    mTvName.setVisibility(View.GONE);
                                    mIvPhoneNum.setVisibility(View.GONE);
                                }
                                // Equity members see their remarks and a total of money × discount
                                // with two decimals, e.g. 50.0 × 0.8 shows "40.00元"; others see
                                // the unformatted money value.
                                if (mUserBean.getIs_equity() == 1) {
                                    mTvToast.setText(mUserBean.getRemarks());
                                    mTvToast.setVisibility(View.VISIBLE);
                                    double payMoney = money * (mUserBean.getDiscount());
                                    DecimalFormat d = new DecimalFormat("######0.00");
                                    mTvTotalPrice.setText(d.format(payMoney) + "元");
                                } else {
                                    mTvToast.setVisibility(View.GONE);
                                    mTvTotalPrice.setText(money + "元");
                                }
                            } else {
                                ToastUtil.showToast(bean2.getMsg());
                            }

                        } else {
                            ToastUtil.showToast("网络错误，请重试");
                        }
                    }
                });

    }
}
