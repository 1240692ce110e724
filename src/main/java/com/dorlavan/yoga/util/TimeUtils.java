/*
 * Drives a countdown on a TextView: runTimer saves the label, disables the view and shows the
 * remaining seconds on each tick, and reset restores the label and re-enables the view when the
 * timer ends or stopTimer is called. A non-null mTimer marks a running countdown.
 */
package com.dorlavan.yoga.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时期间按钮不可点并显示剩余秒数，结束后恢复
 */
public class TimeUtils {

    private final TextView mView;
    private final int mSeconds;
    /**
     * The label to restore, captured only when no countdown is running.
     */
    private CharSequence mText;
    private CountDownTimer mTimer;

    public TimeUtils(TextView view) {
        this(view, 60);
    }

    public TimeUtils(TextView view, int seconds) {
        mView = view;
        mSeconds = seconds;
    }

    /**
     * 开始倒计时（正在计时时重新开始）
     */
    public void runTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            // Only on a fresh start, so a restart does not save the countdown text as the label.
            mText = mView.getText();
        }
        mView.setEnabled(false);
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, e.g. 59,400 ms left shows 60s instead of 59s.
                mView.setText("剩余" + (millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    /**
     * 停止倒计时并恢复按钮
     */
    public void stopTimer() {
        // Has no effect when nothing is running.
        if (mTimer != null) {
            mTimer.cancel();
            reset();
        }
    }

    private void reset() {
        mTimer = null;
        mView.setText(mText);
        mView.setEnabled(true);
    }
}
