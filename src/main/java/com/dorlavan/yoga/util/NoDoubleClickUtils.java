/*
 * Click-debounce helper: isDoubleClick delegates entirely to BtnUtils.isFastClick, while
 * initLastClickTime resets lastClickTime to 0.
 */
package com.dorlavan.yoga.util;

/**
 * 点击防重
 */
public class NoDoubleClickUtils {

    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * 初始化上一次的点击时间
     */
    public static void initLastClickTime() {
        lastClickTime = 0;
    }


    public synchronized static boolean isDoubleClick() {
        return BtnUtils.isFastClick();
    }
}
