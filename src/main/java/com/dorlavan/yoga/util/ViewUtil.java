/*
 * Pass-through helpers for screen width and height in pixels, dp-to-pixel conversion and view
 * height, each returning exactly what YogaViewUtil returns.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.view.View;

/**
 * 屏幕与控件尺寸
 */
public class ViewUtil {

    public static int getScreenWidth(Context context) {
        return YogaViewUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return YogaViewUtil.getScreenHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return YogaViewUtil.dp2px(context, dp);
    }

    public static int getViewHeight(View view) {
        return YogaViewUtil.getViewHeight(view);
    }
}
