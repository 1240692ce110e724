/*
 * Posts work to the main thread through one shared Handler, or runs it on a newly started thread.
 */
package com.dorlavan.yoga.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程切换工具
 */
public class ThreadUtil {

    /**
     * Bound to the main looper at class load, so posted runnables run on the UI thread whichever
     * thread posts them.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程中执行
     */
    public static void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * 在子线程中执行
     */
    public static void runThread(Runnable runnable) {
        // Each call starts its own new thread.
        new Thread(runnable).start();
    }
}
