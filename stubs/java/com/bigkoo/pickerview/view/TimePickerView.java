// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器：年 月 日 时 分 秒 六个滚轮按 setType 显示，年月日限制在 setRangDate 的范围内，
 * 点确定把选中的时间交给 OnTimeSelectListener。
 */
public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    // 当前选中的 年 月(1-12) 日 时 分 秒
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        start = options.startDate != null ? ymd(options.startDate) : new int[]{1900, 1, 1};
        end = options.endDate != null ? ymd(options.endDate) : new int[]{2100, 12, 31};

        // 初始日期超出范围时取最近的一端
        if (key(values) < key(start)) {
            System.arraycopy(start, 0, values, 0, 3);
        } else if (key(values) > key(end)) {
            System.arraycopy(end, 0, values, 0, 3);
        }

        boolean[] type = options.type;
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                final int field = i;
                NumberPicker wheel = addWheel();
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (field >= 3 && value < 10 ? "0" + value : String.valueOf(value)) + LABELS[field];
                    }
                });
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[field] = newVal;
                        if (field < 2) {
                            updateDateWheels();
                        }
                    }
                });
                wheels[i] = wheel;
            }
        }
        setRange(wheels[0], start[0], end[0], values[0]);
        updateDateWheels();
        setRange(wheels[3], 0, 23, values[3]);
        setRange(wheels[4], 0, 59, values[4]);
        setRange(wheels[5], 0, 59, values[5]);
    }

    /** 年变了重算月份范围，年月变了重算日的范围，选中值超出时收回范围内 */
    private void updateDateWheels() {
        int y = values[0];
        int minM = y == start[0] ? start[1] : 1;
        int maxM = y == end[0] ? end[1] : 12;
        values[1] = Math.max(minM, Math.min(maxM, values[1]));
        setRange(wheels[1], minM, maxM, values[1]);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, values[1] - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minD = (y == start[0] && values[1] == start[1]) ? start[2] : 1;
        int maxD = (y == end[0] && values[1] == end[1]) ? Math.min(end[2], days) : days;
        values[2] = Math.max(minD, Math.min(maxD, values[2]));
        setRange(wheels[2], minD, maxD, values[2]);
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        if (wheel == null) {
            return;
        }
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(value);
    }

    private static int[] ymd(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    private static int key(int[] v) {
        return v[0] * 10000 + v[1] * 100 + v[2];
    }

    @Override
    protected void returnData(View v) {
        if (mOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        mOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
