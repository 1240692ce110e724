/*
 * A DatePickerDialog subclass that picks a date, not a time; myShow sets a fixed title and then
 * shows the dialog. monthOfYear is zero-based, as in DatePickerDialog.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 日期选择弹窗（系统 DatePickerDialog），选中后回调 OnDateSetListener.onDateSet。
 */
public class TimePickerDialog extends DatePickerDialog {

    public TimePickerDialog(Context context, int themeResId, OnDateSetListener listener,
                            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * 显示弹窗，标题固定为"选择日期"
     */
    public void myShow() {
        setTitle("选择日期");
        show();
    }
}
