/*
 * Shows a multi-choice dialog seeded from each bean's name and check flag. Toggles are kept in a
 * local array, so Cancel leaves the beans untouched. Confirm writes every flag back to the beans
 * and passes the checked beans, in list order, to the listener if one was set. The listener must
 * be set before the user presses confirm.
 */
package com.dorlavan.yoga.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorlavan.yoga.bean.CheckBoxDialogDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选对话框：列出 list 的名称，勾选状态来自 bean 的 check；确定后更新 check 并回调选中的项
 */
public class CheckBoxDialogUtils {

    private final Context mContext;
    private final String mTitle;
    private final List<CheckBoxDialogDataBean> mList;
    /**
     * Optional; when null, confirm still updates the beans but reports to no one.
     */
    private OnConfirmClickListener mListener;

    public CheckBoxDialogUtils(Context context, String title, List<CheckBoxDialogDataBean> list) {
        mContext = context;
        mTitle = title;
        mList = list;
    }

    /**
     * 显示对话框
     */
    public void init() {
        String[] names = new String[mList.size()];
        // Copied from the beans so toggling does not change them until confirm. The dialog and
        // both handlers share this one array.
        final boolean[] checked = new boolean[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            names[i] = mList.get(i).getName();
            checked[i] = mList.get(i).getCheck();
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // which is the row index, matching positions in both arrays and in mList.
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<CheckBoxDialogDataBean> selected = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            // Every bean is written, not just changed ones. For example, flags
                            // [true,false,false] with row 2 ticked become [true,true,false], and
                            // the first two beans are passed on.
                            mList.get(i).setCheck(checked[i]);
                            if (checked[i]) {
                                selected.add(mList.get(i));
                            }
                        }
                        if (mListener != null) {
                            // An empty list is delivered when nothing is checked, including when
                            // mList itself is empty.
                            mListener.onConfirmClick(selected);
                        }
                    }
                })
                .show();
    }

    public void setonConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(List<CheckBoxDialogDataBean> data);
    }
}
