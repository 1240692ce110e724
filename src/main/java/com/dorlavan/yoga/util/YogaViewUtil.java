/*
 * Reads screen size and density from the context's display metrics and measures view heights.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.view.View;

/**
 * 屏幕与控件尺寸
 */
public class YogaViewUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest, e.g. 3 dp at density 1.5 is 4.5 and
        // becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 控件高度：未布局时先按自身内容测量
     */
    public static int getViewHeight(View view) {
        int height = view.getHeight();
        // A view not yet laid out reports 0, so it is measured without a size limit in either
        // direction and its natural height is used; height that depends on width, such as wrapping
        // text, is measured as if unbounded.
        if (height == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            height = view.getMeasuredHeight();
        }
        return height;
    }
}
