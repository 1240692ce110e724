/*
 * Installs a single process-wide uncaught exception handler that logs the crash with thread and
 * package name and then passes it to whatever handler was installed before it.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常处理：记录日志后交给原来的处理器
 */
public class CrashHandlerUtil implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandlerUtil";
    private static CrashHandlerUtil instance = new CrashHandlerUtil();
    /**
     * Captured once in init. When no earlier handler existed it stays null and the crash is only
     * logged.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandlerUtil() {
    }

    public static CrashHandlerUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than an activity, so the handler does not hold a
        // screen alive.
        mContext = context.getApplicationContext();
        // 只安装一次，避免把自己当作原处理器
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // mContext is read here, so this relies on init having run first.
        Log.e(TAG, "uncaught exception in " + thread.getName() + " (" + mContext.getPackageName() + ")", ex);
        if (mDefaultHandler != null) {
            // Delegating lets the previous handler carry on its normal crash handling after
            // logging.
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
