/*
 * Shows an SMS-verification screen that asks the mall server for a code as soon as it opens and
 * again whenever the send button is tapped. initView inflates the layout into the base activity's
 * container, binds the views, and writes the "integral" extra into the hint text before firing the
 * first request. The network callback starts the button's timer only when the server answers with
 * code "1". The mDestroyed flag set in onDestroy keeps a late reply from starting that timer on a
 * finished screen.
 */
package com.dorlavan.yoga.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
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

/**
 * 短信验证界面
 */

public class ValidateMsmActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.et_input_sms)
    EditText mEtInputMsm;
    @BindView(R.id.tv_get_msm)
    Button mTvGetMsm;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    /**
     * Created in initView with the send button and 120, started after each successful send and
     * stopped in onDestroy.
     */
    private TimeUtils mTimeUtils;
    /**
     * Read by the asynchronous response callback, which can arrive after the activity is gone.
     */
    private boolean mDestroyed;
    private String mIntegral;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_validate_msm, null);
        ButterKnife.bind(this, view);
        // Binding against the inflated view rather than the activity finds these children before
        // they join the base container.
        flContains.addView(view);


        // With swipe-back and the base header off, the screen closes only through the close icon
        // or a tap on the root layout.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        rl_head.setVisibility(View.GONE);
        mTimeUtils = new TimeUtils(mTvGetMsm, 120);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        mIntegral = extras.getString("integral");

        mTvHint.setText("验证码已经发送到" + mIntegral + "手机号请输入手机验证验证码身份");
        //发送短信
        sendSmsCode();
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Light status bar text over a mostly opaque black bar, since #b3 is about 70% alpha.
        mImmersionBar.titleBar(rlBaseAction).flymeOSStatusBarFontColor("#ffffff").statusBarDarkFont(false, 0f);
        mImmersionBar.fitsSystemWindows(true).statusBarColor("#b3000000").init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        if(mTimeUtils != null){
            mTimeUtils.stopTimer();
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_get_msm, R.id.tv_sure, R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_get_msm:
                //发送短信
                sendSmsCode();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        Map<String, String> params = new HashMap<>();
        // Prefixing "" turns the stored shop id into a string, so 12 becomes "12", as the string
        // map requires.
        params.put("shopId", "" + PrefUtils.getShopId(this));
        Logcat.e("奖励 获取验证码返回参数 Exception：" + params.toString());
        OkHttpUtils.post()
                .url("http://api.example/mall/integral_mall/giftIntegralSms").params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Logcat.e("奖励 获取验证码返回参数 Exception：" + e);
                ToastUtil.showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.e("奖励 获取验证码返回参数：" + response);
                // A response that parses to null falls to the else branch and shows the generic
                // network-error toast.
                ResultBean2 resultBean2 = JSON.parseObject(response, ResultBean2.class);
                if (resultBean2 != null && resultBean2.getCode().equals("1")) {
                    ToastUtil.showToast("验证码发送成功");
                    if (!mDestroyed) {
                        mTimeUtils.runTimer();
                    }

                } else {
                    ToastUtil.showToast(resultBean2 == null?"网络错误，请重试":resultBean2.getMsg());
                }
            }
        });
    }
}
