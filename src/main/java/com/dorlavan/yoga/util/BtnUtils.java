/*
 * Throttles clicks app-wide with one static timestamp shared by every caller.
 */
package com.dorlavan.yoga.util;

/**
 * 按钮防重复点击
 */
public class BtnUtils {

    // 两次点击的最小间隔
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first call always returns false.
     */
    private static long lastClickTime;

    /**
     * 距上次点击不足 1 秒时返回 true
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // Example: last accepted click at 10000 ms, new click at 10600 gives 600 < 1000, which is
        // true, meaning too fast.
        boolean flag = currentClickTime - lastClickTime < MIN_DELAY_TIME;
        // The timestamp moves only on an accepted click, so rapid taps do not extend the window. A
        // click at 11200 in the example is accepted.
        if (!flag) {
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
