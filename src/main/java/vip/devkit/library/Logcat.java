package vip.devkit.library;

import android.util.Log;

/**
 * 日志工具：经 android.util.Log 输出。
 * 只传内容时以 "Logcat" 为 TAG；内容可为任意对象（按 String.valueOf 输出），过长的内容分段输出。
 */
public class Logcat {
    private static final String TAG = "Logcat";
    /**
     * android.util.Log 单条上限约 4K，超出部分分段输出
     */
    private static final int MAX_LENGTH = 3000;

    public static void v(Object msg) {
        print(Log.VERBOSE, TAG, msg);
    }

    public static void v(String tag, Object msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void d(Object msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void i(String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void w(Object msg) {
        print(Log.WARN, TAG, msg);
    }

    public static void w(String tag, Object msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    /**
     * ASSERT 级别
     */
    public static void a(Object msg) {
        print(Log.ASSERT, TAG, msg);
    }

    public static void a(String tag, Object msg) {
        print(Log.ASSERT, tag, msg);
    }

    private static void print(int priority, String tag, Object msg) {
        String text = String.valueOf(msg);
        if (tag == null) {
            tag = TAG;
        }
        for (int start = 0; start < text.length() || start == 0; start += MAX_LENGTH) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
            if (text.length() == 0) {
                break;
            }
        }
    }
}
