/*
 * Converts dp to whole pixels by handing the call to YogaViewUtil.dp2px, which rounds to the
 * nearest pixel.
 */
package com.dorlavan.yoga.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return YogaViewUtil.dp2px(context, dp);
    }
}
