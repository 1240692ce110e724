/*
 * Lets a shop request a withdrawal of its balance. initView shows the name and mobile from an
 * optional "balanceBean" extra, then getData posts the shop id and, on success, replaces them and
 * the stored withdrawable balance with the server's values. The send-code button asks the server
 * to send a code and starts the countdown only on success. Apply checks the typed amount against a
 * minimum of 2 and the stored balance, requires a code, then posts the shop id, amount and code,
 * and closes the screen on success. Each of the three requests treats code "1" as success and
 * otherwise shows the server's msg, or a fallback text when no bean is parsed.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopBalanceBean;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.TimeUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class WithdrawApplyActivity extends BaseActivity {


    @BindView(R.id.ll_title_back)
    LinearLayout mLlTitleBack;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout mLlTitleRight;
    @BindView(R.id.ll_common_layout)
    LinearLayout mLlCommonLayout;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_wxId)
    TextView mTvWxId;
    @BindView(R.id.tv_integral_tag)
    TextView mTvIntegralTag;
    @BindView(R.id.et_smsCode)
    EditText mEtSmsCode;
    @BindView(R.id.btn_send_smsCode)
    Button mBtnSendSmsCode;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_withdraw_all)
    TextView mTvWithdrawAll;
    @BindView(R.id.tv_apply)
    TextView mTvApply;

    /**
     * Read from the extras only to prefill name and mobile; nothing else in this class uses it
     * afterwards.
     */
    ShopBalanceBean balanceBean;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    /**
     * Created in initView with the send-code button and 120. runTimer is called after a successful
     * SMS request, and stopTimer is called in onDestroy.
     */
    TimeUtils mTimeUtils;
    /**
     * The withdrawable amount as text. It stays "0" until getData succeeds, so until then any
     * amount of 2 or more fails the upper-bound check, and withdraw-all fills in "0".
     */
    String balance = "0";

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_withdraw_apply, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        rlBaseAction.setVisibility(View.GONE);
        mTvTitleText.setText("余额提现");
        mTvTitleRight.setText("明细");

        mTimeUtils = new TimeUtils(mBtnSendSmsCode, 120);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            balanceBean = bundle.getParcelable("balanceBean");
            if (balanceBean != null) {
                if (balanceBean.getInfo() != null) {
                    mTvName.setText(balanceBean.getInfo().getName());
                    mTvWxId.setText(balanceBean.getInfo().getMobile());

                }
            }
        }


        // Runs on each initView, after the extras are read, so a successful reply overwrites the
        // name and mobile shown from the bean.
        getData();

    }

    private void getData() {

        String Url = "https://api.shop.example/mall/orderoverview/appGetShopBalanceWithdrawData";

        Map<String, String> params = new HashMap<>();
        // In all three requests the shop id comes from saved preferences, not from the passed
        // bean.
        params.put("shopId", "" + PrefUtils.getShopId(this));
        OkHttpUtils
                .post()
                .url(Url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("网络错误，请重试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.e("-----------------" + response);
                        ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                        // Success requires code "1"; the data block is then read field by field
                        // with JsonUtil.
                        if (bean != null && bean.getCode().equals("1")) {

                            String name = JsonUtil.getFieldValue(bean.getData(), "name");
                            String mobile = JsonUtil.getFieldValue(bean.getData(), "mobile");
                            // Kept for the apply check and the withdraw-all button, not only for
                            // display.
                            balance = JsonUtil.getFieldValue(bean.getData(), "balance");


                            // The withdraw_sum string resource is used as a format pattern, with
                            // the balance text as its argument.
                            String sum = String.format(getString(R.string.withdraw_sum), balance);


                            mTvName.setText(name);
                            mTvWxId.setText(mobile);
                            mTvTips.setText(sum);

                        } else {

                            // On failure balance keeps its previous value ("0" on first load), and
                            // the tip tells the user to reopen the screen.
                            mTvTips.setText("获取可提现金额失败，请重新打开");


                            ToastUtil.showToast(bean == null ? "获取可提现金额失败，请重新打开" : bean.getMsg());
                        }
                    }
                });


    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .titleBar(rlBaseAction)
                .flymeOSStatusBarFontColor("#ffffff")
                .statusBarDarkFont(false, 0.0f);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).init();
    }


    @OnClick({R.id.ll_title_back, R.id.ll_title_right, R.id.btn_send_smsCode, R.id.tv_withdraw_all, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:

                finish();
                break;
            case R.id.btn_send_smsCode:
                sendSmsCode();
                break;
            case R.id.ll_title_right:
                startActivity(WithdrawRecordActivity.class);
                break;
            case R.id.tv_withdraw_all:
                // Copies the stored balance text as it is; apply then checks it the same way as
                // typed input.
                mEtPrice.setText("" + balance);
                break;
            case R.id.tv_apply:
                String amount = mEtPrice.getText().toString();
                String smsCode = mEtSmsCode.getText().toString();

                // The checks run in order and stop at the first failure: empty amount, number that
                // does not parse, below 2, above the balance, empty code.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请输入提现金额");
                    return;
                }
                Double input;
                Double amountReal;
                try {
                    input = Double.valueOf(amount);
                    // Parsing balance here means a non-numeric balance from the server is also
                    // reported as a bad amount.
                    amountReal = Double.valueOf(balance);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入提现金额");
                    return;
                }

                // Example: with balance "100", "1.5" is rejected as below the minimum and "150" as
                // above the balance, while "2" or "100" go on to the code check.
                if (input < 2) {
                    ToastUtil.showToast("最低提现两元");
                    return;
                }

                if (input > amountReal) {
                    ToastUtil.showToast("输入金额大于可提现金额");
                    return;
                }


                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }


                // The raw typed text, not the parsed double, is what gets posted as money.
                submit(amount, smsCode);
                break;
        }
    }

    private void submit(String amount, String smsCode) {

        String Url = "https://api.shop.example/mall/shop_withdraw_application/application";
        Map<String, String> params = new HashMap<>();
        params.put("shopId", "" + PrefUtils.getShopId(this));
        params.put("money", "" + amount);
        params.put("smsCode", "" + smsCode);
        OkHttpUtils
                .post()
                .url(Url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("网络错误，请重试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.e("-----------------" + response);
                        ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                        // On success the server's msg is shown and the screen closes. On failure
                        // the screen stays open, so the user can retry with the same entries.
                        if (bean != null && bean.getCode().equals("1")) {
                            ToastUtil.showToast(bean.getMsg());

                            finish();
                        } else {
                            ToastUtil.showToast(bean == null ? "提现申请失败，请重新打开" : bean.getMsg());
                        }
                    }
                });
    }


    /**
     * Requests a verification code for the shop. The countdown starts only after code "1", so a
     * failed request does not start it.
     */
    private void sendSmsCode() {


        Map<String, String> params = new HashMap<>();
        params.put("shopId", "" + PrefUtils.getShopId(this));
        Logcat.e("获取验证码返回参数 ：" + params.toString());

        String Url = "https://api.shop.example/mall/shop_withdraw_application/withdrawApplicationSms";

        OkHttpUtils
                .post()
                .url(Url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logcat.e(" 获取验证码返回参数 Exception：" + e);
                        ToastUtil.showToast("网络错误，请重试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.e(" 获取验证码返回参数：" + response);
                        ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                        if (bean != null && bean.getCode().equals("1")) {
                            ToastUtil.showToast("验证码发送成功");

                            mTimeUtils.runTimer();

                        } else {
                            ToastUtil.showToast(bean == null ? "网络错误，请重试" : bean.getMsg());

                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimeUtils is set only in initView, so this check covers the case where the screen is
        // destroyed before that ran. stopTimer ends a countdown that sendSmsCode started.
        if (mTimeUtils != null)
            mTimeUtils.stopTimer();
    }
}
