// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** 条件选择器构建器 */
public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        options.titleText = titleText;
        return this;
    }

    /** 滚轮文字大小（sp） */
    public OptionsPickerBuilder setContentTextSize(int size) {
        options.contentTextSize = size;
        return this;
    }

    /** 是否只在中间一项显示单位；这里没有单位，只接受设置 */
    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    /** 遮罩颜色 */
    public OptionsPickerBuilder setBackgroundId(int backgroundId) {
        options.backgroundId = backgroundId;
        return this;
    }

    /** 是否显示为居中的对话框（否则贴在屏幕底部） */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** 第一级默认选中的位置 */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.option1 = option1;
        return this;
    }

    /** 分割线颜色；系统滚轮的分割线不能改色，只接受设置 */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        // Android-PickerView draws the lines above and below the selected row in this color; here
        // the value is dropped.
        return this;
    }

    /** 选中项的文字颜色 */
    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
