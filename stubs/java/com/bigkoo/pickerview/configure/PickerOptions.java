// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** 构建器收集的设置，交给选择器使用 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String titleText;
    public boolean isDialog;
    public int backgroundId = 0x66000000;
    public int contentTextSize = 18;
    public int textColorCenter = 0xFF2A2A2A;

    // 时间选择器：年 月 日 时 分 秒 各列是否显示
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    // 条件选择器：第一级默认选中的位置
    public int option1;
}
