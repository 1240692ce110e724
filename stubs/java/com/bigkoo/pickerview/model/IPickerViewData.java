// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app: only the members it calls.
package com.bigkoo.pickerview.model;

/** 选择器里一项显示的文字；不实现它的对象显示 toString() */
public interface IPickerViewData {
    String getPickerViewText();
}
