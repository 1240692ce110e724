/*
 * Quantity field built on AmountView that tells one optional listener the current amount after
 * each text change, and lets code set the amount.
 */
package com.dorlavan.yoga.wight.suk;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import vip.devkit.view.common.suklib.view.AmountView;

/**
 * 购买数量控件：在 AmountView 的基础上，数量变化时通知监听
 */
public class YogaAmountView extends AmountView {

    private OnAmountChangeListener mListener;

    public YogaAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    public void setAmount(int amount) {
        // Expects AmountView's child at index 1 to be the EditText; any other child type there
        // throws ClassCastException.
        EditText etAmount = (EditText) getChildAt(1);
        String text = String.valueOf(amount);
        // Leaves the field alone when it already shows this number, so an unchanged amount causes
        // no text change.
        if (!text.equals(etAmount.getText().toString())) {
            etAmount.setText(text);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Reports getAmount() after the base handling runs, for typed edits and setAmount alike.
        if (mListener != null) {
            mListener.onAmountChange(this, getAmount());
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
