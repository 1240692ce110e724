/*
 * Lets the shop award integral to a user found by mobile number, with SMS confirmation. Typing a
 * valid 11-digit mobile number triggers getUserByMobile, which stores the user's id in userId and
 * shows their name; any edit to the number clears userId first. The pay button runs checkData,
 * which validates the inputs, looks the user up again if userId is empty, and otherwise can open
 * ValidateSmsDialog and request a code through sendSmsCode. onEvent reacts to PostResult tags:
 * "validateIntegral" submits userId, the amount and the carried code, and "getValidateSms"
 * requests another code. On a successful award the activity closes.
 */
package com.dorlavan.yoga.Activity.integral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.IntegralUserBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.TimeUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.ValidateSmsDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class IntegralGiveActivity extends BaseActivity {


    @BindView(R.id.ll_title_back)
    LinearLayout llTitleBack;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_root)
    RelativeLayout llTitleRoot;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.iv_tag)
    ImageView mIvTag;
    @BindView(R.id.rl_user_layout)
    LinearLayout mRlUserLayout;
    @BindView(R.id.tv_user_info)
    TextView mTvUserInfo;
    @BindView(R.id.iv_phone_num)
    ImageView ivPhoneNum;
    @BindView(R.id.tv_integral_tag)
    TextView mTvIntegralTag;
    @BindView(R.id.et_integral)
    EditText mEtIntegral;
    @BindView(R.id.et_smsCode)
    EditText mEtSmsCode;
    @BindView(R.id.btn_send_smsCode)
    Button mBtnSendSmsCode;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_record)
    TextView mTvRecord;

    /**
     * The last user returned by a successful lookup that still matched the mobile field.
     */
    private IntegralUserBean mUserBean;


    /**
     * The balance passed in the "integral" extra, shown through the integral_num format string.
     */
    private String userIntegral;
    /**
     * A countdown attached to the send-code button, created with 120 and stopped in onDestroy.
     */
    private TimeUtils mTimeUtils;
    /**
     * Written only by a lookup whose mobile still matches the field, and cleared on every text
     * change. checkData and onEvent both read it.
     */
    private String userId;

    /**
     * Static, so it outlives any one activity instance. It maps a mobile number to a time in
     * milliseconds, and checkData compares that time with System.currentTimeMillis.
     */
    private static HashMap<String, Long> sLastSmsTimeByMobile = new HashMap<>();

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_integral_give, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // Swipe-back is turned off for this page.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        // The base header is hidden because this layout has its own title bar, tvTitleText.
        rl_head.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);

        tvTitleText.setText("积分奖励");
        mTimeUtils = new TimeUtils(mBtnSendSmsCode, 120);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userIntegral = bundle.getString("integral");
            // The balance line is set only when the extra is present and non-empty.
            if (!TextUtils.isEmpty(userIntegral)) {
                mTvPoint.setText("" + String.format(getString(R.string.integral_num), userIntegral));
            }
        }

        mEtMobile.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text, with the status bar padded against llTitleRoot.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.flymeOSStatusBarFontColor("#333333");
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(llTitleRoot);
        mImmersionBar.init();
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String mobile = mEtMobile.getText().toString();
            // Cleared first so that any edit voids the previous lookup until a new one succeeds.
            userId = null;
            // The lookup runs only at exactly 11 characters. For example, typing the 11th digit
            // starts it, and deleting one digit hides the user info again.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                Logcat.e("----------------------------" + mobile);
                if (CommonUtils.isMobile(mobile)) {
                    getUserByMobile(mobile);
                } else {
                    ToastUtil.showToast("请输入正确的手机号");
                }
            } else {
                if (ivPhoneNum.getVisibility() == View.VISIBLE) {
                    ivPhoneNum.setVisibility(View.GONE);
                }
                if (mTvUserInfo.getVisibility() == View.VISIBLE) {
                    mTvUserInfo.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Only the back and pay ids act here; btn_send_smsCode and tv_record fall through to default
     * and do nothing.
     */
    @OnClick({R.id.iv_baseBack, R.id.tv_pay, R.id.btn_send_smsCode, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.tv_pay:
                String mobile = mEtMobile.getText().toString();
                String integral = mEtIntegral.getText().toString();
                String smsCode = mEtSmsCode.getText().toString();
                checkData(mobile, integral, smsCode);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. Passing every check
     * does not submit; the submit happens later through onEvent.
     */
    private void checkData(String mobile, String integral, String smsCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入手机号");
        } else if (!CommonUtils.isMobile(mobile)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else if (mobile.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(integral)) {
            ToastUtil.showToast("请输入奖励积分");
        } else if (TextUtils.isEmpty(userId)) {
            showLoading("加载中...");
            getUserByMobile(mobile);
        } else {
            // With no stored time for this mobile, the dialog opens right away.
            Long lodTimeMillis = sLastSmsTimeByMobile.get(mobile);
            if (lodTimeMillis == null) {
                showInputMsmDialog(mobile);
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // elapsed time counted in 30-minute units
                if ((currentTimeMillis - lodTimeMillis) / 1800000L > 30L) {
                    showInputMsmDialog(mobile);
                }
            }
        }
    }

    /**
     * Shows the dialog and requests the code at once, without waiting for the send result.
     */
    private void showInputMsmDialog(String mobile) {
        ValidateSmsDialog validateMsmDialog = new ValidateSmsDialog(this, mobile);
        validateMsmDialog.show();

        sendSmsCode();
    }

    /**
     * Posts shopId, userId, amount and code. On success it shows a toast and closes the activity;
     * on failure the screen stays open with the message.
     */
    private void submit(String userId, String integral, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + PrefUtils.getShopId(this));
        map.put("userId", "" + userId);
        map.put("integral", "" + integral);
        map.put("smsCode", "" + smsCode);
        Logcat.w("----------" + map.toString());
        OkHttpUtils.post()
            .url("https://api.shop.example/mall/integral_mall/shopGiftIntegralToUser")
            .params(map)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logcat.e("奖励" + " " + " Exception：" + e);
                    ToastUtil.showToast("网络错误，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    Logcat.e("奖励" + " " + "onResponse：" + response);
                    ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                    if (bean2 != null && bean2.getCode().equals("1")) {
                        ToastUtil.showToast("奖励成功");
                        finish();
                    } else {
                        ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                    }
                }
            });
    }

    private void sendSmsCode() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + PrefUtils.getShopId(this));
        // Only the shop id is sent with the code request.
        Logcat.e("奖励" + " " + "获取验证码返回参数" + " Exception：" + map.toString());
        OkHttpUtils.post()
            .url("https://staging.shop.example/mall/integral_mall/giftIntegralSms")
            .params(map)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logcat.e("奖励" + " " + "获取验证码返回参数" + " Exception：" + e);
                    ToastUtil.showToast("网络错误，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    Logcat.e("奖励" + " " + "获取验证码返回参数：" + response);
                    ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                    if (bean2 != null && bean2.getCode().equals("1")) {
                        ToastUtil.showToast("验证码发送成功");
                        // On success this posts a "sendSmsCode" PostResult on the default
                        // EventBus, to which any registered subscriber can react.
                        EventBus.getDefault().post(new PostResult("sendSmsCode"));
                    } else {
                        ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                    }
                }
            });
    }

    /**
     * mobile is final so that the callback can compare it with the field when the response
     * arrives.
     */
    private void getUserByMobile(final String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "" + mobile);
        OkHttpUtils.post()
            .url("https://staging.shop.example/mall/vm_user_openid/getVmUserOpenidInfoByUserMobile")
            .params(map)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                    Logcat.e("奖励" + " " + " Exception：" + e);
                    ToastUtil.showToast("网络错误，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    // The loading dialog is hidden before the stale check, so the dialog opened
                    // from checkData closes in every case.
                    hideLoadDialog();
                    Logcat.e("奖励" + " " + "onResponse：" + response);
                    // Drops a response for a number that is no longer in the field. For example,
                    // if the user has already typed another number, userId cannot end up pointing
                    // to the old one.
                    if (!mobile.equals(mEtMobile.getText().toString())) {
                        return;
                    }
                    ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                    if (bean2 != null && bean2.getCode().equals("1")) {
                        mUserBean = JSON.parseObject(bean2.getData(), IntegralUserBean.class);
                        // the user found is what checkData and submit read as userId
                        userId = mUserBean.getId() + "";
                        mTvUserInfo.setText(mUserBean.getUsername());
                        mTvUserInfo.setVisibility(View.VISIBLE);
                        ivPhoneNum.setVisibility(View.VISIBLE);
                    } else {
                        // On failure userId stays null, so the next pay press repeats the lookup.
                        ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                    }
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTimeUtils != null) {
            // Stops the countdown so it no longer drives the button after the screen is gone.
            mTimeUtils.stopTimer();
        }
        // Unregisters only if registered, so a screen that never subscribed does not fail here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.ll_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        if ("validateIntegral".equals(postResult.getTag())) {
            // The cast requires the event's result to be a String holding the entered code.
            String sms = (String) postResult.getResult();
            String integral = mEtIntegral.getText().toString();
            submit(userId, integral, sms);
        } else if ("getValidateSms".equals(postResult.getTag())) {
            sendSmsCode();
        }
    }
}
