// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** 时间选择器确定后的回调 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
