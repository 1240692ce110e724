package com.yoga.widget.datepicker.listener;

import android.view.View;

import com.yoga.widget.datepicker.bean.DateBean;

/**
 * 多选日历的点击回调
 */
public interface OnMultiChooseListener {
    /**
     * @param view     被点的日期格
     * @param date     被点的日期
     * @param isChoose 点击后该日期是否为选中
     */
    void onMultiChoose(View view, DateBean date, boolean isChoose);
}
