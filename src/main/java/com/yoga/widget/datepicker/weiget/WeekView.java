/*
 * Lays out seven equal-width, centered weekday labels in one row, built once in the constructor.
 */
package com.yoga.widget.datepicker.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 日历上方的星期栏：日 一 二 三 四 五 六（与 YogaCalendarView 的列对应，周日在前）。
 */
public class WeekView extends LinearLayout {
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 8 dp converted to pixels and rounded: density 1.5 gives 12 px above and below each
        // label.
        int pad = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < WEEKS.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(WEEKS[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Columns 0 and 6 (Sunday and Saturday) get the lighter grey.
            tv.setTextColor(i == 0 || i == 6 ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            tv.setPadding(0, pad, 0, pad);
            // Width 0 with weight 1 gives each label a seventh of the row, the same split the
            // calendar's day cells use.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
