// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** 条件选择器确定后的回调：三级各自选中的位置（没有的一级为 0） */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
