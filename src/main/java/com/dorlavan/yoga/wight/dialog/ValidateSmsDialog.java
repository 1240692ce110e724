/*
 * An SMS-code entry dialog that talks to its host screen only through EventBus. Tapping the resend
 * text posts getValidateSms, and 确定 posts validateIntegral with the trimmed code. onCreate starts
 * a 60-second countdown straight away, and startCountDown keeps the resend text disabled while it
 * runs. The dismiss override cancels the timer on every closing path, so the timer stops updating
 * the text once the dialog is gone.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 短信验证码输入弹窗。打开时验证码已由界面发出，"重新获取"按钮 60 秒倒计时；
 * 倒计时结束后点它发送 PostResult("getValidateSms") 让界面再发一次。
 * 确定时发送 PostResult("validateIntegral", 验证码) 并关闭。
 */
public class ValidateSmsDialog extends Dialog {

    private String mobile;
    private TextView mTvGetCode;
    /**
     * At most one timer runs, because startCountDown cancels the previous one before creating a
     * new one.
     */
    private CountDownTimer mTimer;

    public ValidateSmsDialog(Context context, String mobile) {
        super(context);
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_validate_sms);

        ((TextView) findViewById(R.id.tv_mobile)).setText("验证码已发送至 " + hideMobile(mobile));
        final EditText etCode = (EditText) findViewById(R.id.et_code);
        mTvGetCode = (TextView) findViewById(R.id.tv_get_code);
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PostResult("getValidateSms"));
                // The countdown restarts right after the request is posted, so the text cannot be
                // tapped again for another 60 seconds.
                startCountDown();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                // Input of only whitespace trims to empty and is rejected with a toast; the dialog
                // stays open.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                EventBus.getDefault().post(new PostResult("validateIntegral", code));
                dismiss();
            }
        });
        startCountDown();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }

    private void startCountDown() {
        mTvGetCode.setEnabled(false);
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: with 42500 ms left, the text reads
                // 42秒后重新获取.
                mTvGetCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText("重新获取");
            }
        };
        mTimer.start();
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before onCreate has started any timer.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.dismiss();
    }

    /**
     * 13812345678 显示为 138****5678，长度不是 11 位时原样显示
     */
    private String hideMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            // A null mobile yields an empty string rather than the word null in the label.
            return mobile == null ? "" : mobile;
        }
        // substring(0, 3) keeps the first three digits and substring(7) keeps the last four, so
        // the middle four are masked.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
