// Stand-in for the MarqueeView library (com.gongwen.marqueen), written for this app: only the members it calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** 把一组数据做成跑马灯的各条文字，每条一个单行 TextView */
public class SimpleMF<E> {
    private final Context context;
    final List<E> data = new ArrayList<>();
    final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> list) {
        data.clear();
        views.clear();
        if (list == null) {
            return;
        }
        for (E item : list) {
            data.add(item);
            TextView tv = new TextView(context);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(0xFF333333);
            tv.setText(item == null ? "" : item.toString());
            views.add(tv);
        }
    }
}
