/*
 * Lets a user reset a password. The phone field drives a request for a verification code, and four
 * filled-in fields drive the reset request. Both requests are posted as forms through
 * OkhttpRequestUtil with this activity as the callback. Each request carries a tag ("getMatchCode"
 * or "reSetPassword"), and netWorkCallback uses that tag to tell the replies apart after parsing
 * each one into ResultBean2 on the UI thread. Field values are copied into shared string fields on
 * every click, and the request builders read them from there.
 */
package com.dorlavan.yoga.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.http.NetWorkCallbackInterface;
import com.dorlavan.yoga.http.OkhttpRequestUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import vip.devkit.library.Logcat;

public class ChangePwActivity extends BaseActivity implements NetWorkCallbackInterface {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_match_code)
    EditText etMatchCode;
    @BindView(R.id.btn_send_match_code)
    Button btnSendMatchCode;
    @BindView(R.id.et_pw)
    EditText etPw;
    @BindView(R.id.et_pw_again)
    EditText etPwAgain;
    @BindView(R.id.btn_change_pw)
    Button btnChangePw;

    /**
     * Created once in initview and restarted on each send-code click. It is cancelled in onDestroy
     * so its tick and finish callbacks stop touching the button once the activity is gone.
     */
    CountDownTimer timer;


    /**
     * Snapshots of the input fields. sendMatchCode and reSetPassword read these rather than the
     * EditTexts, so a click must refresh them before calling either method.
     */
    String phone, password, passwordAgain, matchCode;

    @Override
    protected void initView() {
        // Inflated without a parent and bound before being added to flContains, the content
        // container inherited from BaseActivity, so the bound fields exist when the title and
        // timer are set up below.
        View view = View.inflate(this, R.layout.activity_change_pw, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        tvBaseTitle.setText(CommonUtil.getString(R.string.changepw));
        rlBaseAction.setVisibility(View.VISIBLE);
        setWhileTile();
        // Must run here so that timer exists before the send-code button can be clicked; otherwise
        // timer.start() in onViewClicked would throw a NullPointerException.
        initview();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initview() {


        // 60000 ms total with a 1000 ms interval. Integer division gives the label's seconds: for
        // example, millisUntilFinished of 59990 divided by 1000 shows 59, counting down toward 1.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                btnSendMatchCode.setText("剩余" + millisUntilFinished / 1000 + "s");
                // Disabled again on every tick, which keeps the button locked for the whole
                // countdown even after the click handler has returned.
                btnSendMatchCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores the original label and dark text colour,
                // undoing the grey colour set on click.
                btnSendMatchCode.setEnabled(true);
                btnSendMatchCode.setText("发送验证码");
                btnSendMatchCode.setTextColor(Color.parseColor("#333333"));

            }
        };

    }

    @OnClick({R.id.btn_send_match_code, R.id.btn_change_pw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_match_code:
                // Only the phone number is needed to ask for a code; the other fields are read
                // only when the reset button is pressed.
                phone = etPhone.getText().toString();

                if (!TextUtils.isEmpty(phone)) {
                    // The countdown starts before the request is sent, so the button stays locked
                    // for 60 s whether or not the code request succeeds.
                    timer.start();
                    btnSendMatchCode.setTextColor(Color.parseColor("#cccccc"));
                    sendMatchCode();
                } else {
                    ToastUtil.showToast("请先输入手机号码!");
                }

                break;
            case R.id.btn_change_pw:

                phone = etPhone.getText().toString();
                password = etPw.getText().toString();
                passwordAgain = etPwAgain.getText().toString();
                matchCode = etMatchCode.getText().toString();

                // Checked in order, so only the first empty field is reported. For example, with
                // both phone and code empty, only the phone prompt appears.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请填写手机号!");

                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请填写密码!");

                } else if (TextUtils.isEmpty(passwordAgain)) {
                    ToastUtil.showToast("请确认密码!");

                } else if (TextUtils.isEmpty(matchCode)) {
                    ToastUtil.showToast("请填写验证码!");

                } else if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordAgain) && !TextUtils.isEmpty(matchCode)) {
                    reSetPassword();
                } else {
                    ToastUtil.showToast("请把信息填写完整!");
                }
                break;
        }
    }


    private void reSetPassword() {
        // Both password entries are sent to the server as separate fields, alongside the phone
        // number and SMS code from the last click.
        RequestBody requestBody = new FormBody.Builder()
                .add("mobile", "" + phone)
                .add("password", "" + password)
                .add("confirmPassword", "" + passwordAgain)
                .add("smsCode", "" + matchCode)
                .build();

        String url = "https://testbook.service.example/mall/idyoga_business/resetPassword";
        // The tag "reSetPassword" must match the string tested in netWorkCallback, or a successful
        // reset will not open the login screen.
        OkhttpRequestUtil.post(this, "reSetPassword", url, requestBody, false, this);
    }

    public void sendMatchCode() {

        RequestBody requestBody = new FormBody.Builder()
                .add("mobile", "" + phone)
                .build();

        String url = "https://testbook.service.example/mall/idyoga_business/sendResetPasswordSms";
        // The tag "getMatchCode" identifies this reply in netWorkCallback; a successful reply
        // there only shows the server message.
        OkhttpRequestUtil.post(this, "getMatchCode", url, requestBody, false, this);
    }


    @Override
    public void netWorkCallback(String tag, final String json) {



        // Runs on the UI thread whatever thread delivers the reply, so the toasts and
        // startActivity below are called from the UI thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logcat.d("json:" + json);
                ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
                // Success needs code "1" and non-null data. Any other reply, for either tag, only
                // shows the server's msg text.
                if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                    ToastUtil.showToast(resultBean.getMsg());
                    if (tag.equals("getMatchCode")) {
                        //获取验证码成功


                    } else if (tag.equals("reSetPassword")) {
                        // After a successful reset, opens LoginActivity with the phone number in
                        // the "phone" extra. This activity is left on the back stack.
                        Intent i =new Intent(ChangePwActivity.this, LoginActivity.class);
                        i.putExtra("phone",phone);
                        startActivity(i);
                    }


                } else {
                    ToastUtil.showToast(resultBean.getMsg());
                }


            }
        });

    }
}
