// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 条件选择器：一到三级联动的滚轮。每项显示 IPickerViewData.getPickerViewText()，其它对象显示 toString()。
 * 点确定把三级选中的位置交给 OnOptionsSelectListener。
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        option1 = options.option1;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        mWheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items != null ? addWheel() : null;
        wheel3 = options3Items != null ? addWheel() : null;
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                option2 = 0;
                option3 = 0;
                updateLevel2();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option2 = newVal;
                    option3 = 0;
                    updateLevel3();
                }
            });
        }
        if (wheel3 != null) {
            wheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option3 = newVal;
                }
            });
        }
        option1 = fill(wheel1, options1Items, option1);
        updateLevel2();
    }

    private void updateLevel2() {
        if (wheel2 != null) {
            option2 = fill(wheel2, child(options2Items, option1), option2);
        }
        updateLevel3();
    }

    private void updateLevel3() {
        if (wheel3 != null) {
            List<List<T>> level = child(options3Items, option1);
            option3 = fill(wheel3, child(level, option2), option3);
        }
    }

    private static <E> E child(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** 把一级数据放进滚轮，返回收回范围内的选中位置 */
    private static int fill(NumberPicker wheel, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = textOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        int value = Math.max(0, Math.min(texts.length - 1, selected));
        wheel.setValue(value);
        return value;
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void returnData(View v) {
        // With an empty or missing first-level list the listener is not called at all. The
        // Android-PickerView library calls it whenever a listener is set.
        if (mOptions.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            mOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, v);
        }
    }
}
