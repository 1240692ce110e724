/*
 * Reads strings, colors, drawables and pixel dimensions through the static application context in
 * AppContext, so any call before that context is set fails.
 */
package com.dorlavan.yoga.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dorlavan.yoga.globle.AppContext;

/**
 * 通过应用 Context 读取资源
 */
public class CommonUtil {

    public static String getString(int resId) {
        return AppContext.context.getResources().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat resolves colors and drawables correctly on old and new API levels alike.
        return ContextCompat.getColor(AppContext.context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContext.context, resId);
    }

    /**
     * dimen 资源的像素值
     */
    public static int getDimens(int resId) {
        // getDimensionPixelSize converts to pixels for the current density and rounds to a whole
        // pixel of at least 1 for non-zero values.
        return AppContext.context.getResources().getDimensionPixelSize(resId);
    }
}
