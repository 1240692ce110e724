/*
 * Tracks a group of two or three CheckBox views so callers can ask whether any is ticked and make
 * them behave like a radio group. initView must run first: it clears mList and refills it with the
 * given boxes. When mList is empty, isCheck and switchCheckBox only log a hint and do nothing
 * else. switchCheckBox ticks the passed box and unticks every other listed box, while the static
 * isChecked works on any single box without the list.
 */
package com.dorlavan.yoga.util;

import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class CheckBoxUtil {

    CheckBox mCheckBox1;
    CheckBox mCheckBox2;
    CheckBox mCheckBox3;
    /**
     * isCheck and switchCheckBox iterate this list; each initView replaces its contents, so a
     * two-box call after a three-box call leaves only two entries.
     */
    List<CheckBox> mList = new ArrayList<>();

    public void CheckBoxUtil() {
    }

    /**
     * 初始化两个选框
     * @param mCheckBox1
     * @param mCheckBox2
     */
    public void initView(CheckBox mCheckBox1, CheckBox mCheckBox2) {
        this.mCheckBox1 = mCheckBox1;
        this.mCheckBox2 = mCheckBox2;
        mList.clear();
        mList.add(mCheckBox1);
        mList.add(mCheckBox2);
    }

    /**
     * 初始化三个选框
     * @param mCheckBox1
     * @param mCheckBox2
     * @param mCheckBox3
     */
    public void initView(CheckBox mCheckBox1, CheckBox mCheckBox2, CheckBox mCheckBox3) {
        this.mCheckBox1 = mCheckBox1;
        this.mCheckBox2 = mCheckBox2;
        this.mCheckBox3 = mCheckBox3;
        mList.clear();
        mList.add(mCheckBox1);
        mList.add(mCheckBox2);
        mList.add(mCheckBox3);
    }

    /**
     * 判断多选框是否有一个被选中
     *
     * @return
     */
    public boolean isCheck() {
        // Stops at the first ticked box, so with boxes [off, on, off] it returns true after
        // checking the second one.
        if (mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isChecked()) {
                    return true;
                }
            }
        } else {
            Logcat.i("请执行初始化方法，初始化CheckBox");
        }
        return false;
    }

    /**
     * 获取被选中的checkbox的内容
     *
     * @param mCheckBox
     * @return
     */
    public static String isChecked(CheckBox mCheckBox) {
        if (mCheckBox.isChecked()) {
            return mCheckBox.getText().toString();
        } else
            return null;
    }

    /**
     * 切换单选框
     * @param mCheckBox
     */
    public void switchCheckBox(CheckBox mCheckBox) {
        boolean isMe = false;
        if (mList.size() == 0)
            Logcat.i("请执行初始化方法，初始化CheckBox");
        else {
            for (int i = 0; i < mList.size(); i++) {
                // Membership is tested by reference, so a box that was not registered through
                // initView only logs an error and changes nothing.
                if(mList.get(i) == mCheckBox){
                    isMe = true;
                }
            }
            if(isMe != true){
                Logcat.e("请确认传入的CheckBox是否是初始化的View");
            }else{
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getId()==mCheckBox.getId()) {
                        mList.get(i).setChecked(true);
                    } else {
                        mList.get(i).setChecked(false);
                    }
                }
            }
        }
    }
}
