/*
 * Adapts TextWatcher to UserInputListener: beforeTextChanged is ignored, while onTextChanged and
 * afterTextChanged pass their arguments on unchanged with the stored id appended.
 */
package com.dorlavan.yoga.Activity.membership;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorlavan.yoga.listen.UserInputListener;

/**
 * 输入框文字变化监听：带上创建时给的 id 转给 UserInputListener，一个界面可以用同一个方法处理多个输入框
 */
public class EditTextChangeListener implements TextWatcher {

    /**
     * Any int the caller picks; it is only passed back, never checked against a view.
     */
    private final int mViewId;
    private final UserInputListener mListener;

    public EditTextChangeListener(int viewId, UserInputListener listener) {
        mViewId = viewId;
        // Not checked for null; a null listener throws on the first text change.
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(s, start, before, count, mViewId);
    }

    @Override
    public void afterTextChanged(Editable s) {
        mListener.afterTextChanged(s, mViewId);
    }
}
