/*
 * Shows short toasts through the application context, from any thread.
 */
package com.dorlavan.yoga.util;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorlavan.yoga.globle.AppContext;

/**
 * 吐司提示，用应用的 Context 显示，不依赖界面
 */
public class ToastUtil {

    public static void showToast(final String msg) {
        // Empty messages and an unset context are ignored silently.
        if (TextUtils.isEmpty(msg) || AppContext.context == null) {
            return;
        }
        // 子线程调用时切回主线程显示
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Re-enters on the main thread, where the looper check passes and the toast is
                    // shown.
                    showToast(msg);
                }
            });
            return;
        }
        Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show();
    }
}
