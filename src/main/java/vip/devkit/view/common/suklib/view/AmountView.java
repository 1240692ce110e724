/*
 * Builds a horizontal quantity stepper in code: a "-" TextView, a numeric EditText and a "+"
 * TextView. The view itself listens to clicks on both buttons and to text changes in the field.
 * amount and goods_storage are the shared state. A click moves amount by one within
 * 1..goods_storage and writes it back to the field. afterTextChanged parses typed text, clamps it
 * into the same range and rewrites the field only when the clamped value differs. Until
 * setGoods_storage raises the default stock of 1, "+" never goes past 1.
 */
package vip.devkit.view.common.suklib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 购买数量：“-”、数量输入框、“+”。数量在 1 到库存之间；超出库存时提示。
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * 超出库存时的提示文字，由 AmountView(Context, String) 设置，之后创建的数量控件都用它
     */
    private static String sHint = "";

    /**
     * Starts at 1, the lower bound that both onClick and afterTextChanged keep.
     */
    private int amount = 1;
    /**
     * Upper bound for amount. A value of 0 or less turns off clamping in setGoods_storage and
     * afterTextChanged, but "+" is still blocked because amount 1 is not below it.
     */
    private int goods_storage = 1;
    private EditText etAmount;
    private TextView btnDecrease, btnIncrease;

    /**
     * 设置超出库存时的提示文字
     */
    public AmountView(Context context, String hint) {
        this(context, (AttributeSet) null);
        // sHint is static, so this replaces the hint shown by every AmountView, including ones
        // already created.
        sHint = hint == null ? "" : hint;
    }

    public AmountView(Context context) {
        this(context, (AttributeSet) null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // makeButton doubles this horizontally, giving the buttons 16dp left and right padding and
        // 8dp top and bottom.
        int pad = dp(8);
        btnDecrease = makeButton(context, "-", pad);
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinWidth(dp(48));
        etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // This runs before the watcher is added at the end of the constructor, so the initial text
        // does not trigger afterTextChanged.
        etAmount.setText(String.valueOf(amount));
        btnIncrease = makeButton(context, "+", pad);
        addView(btnDecrease);
        addView(etAmount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    private TextView makeButton(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        return tv;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. at density 1.33, dp(8) = (int)(10.64 + 0.5) = 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设置库存，当前数量超过库存时降到库存
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // setText here re-enters afterTextChanged, which reparses the same value, finds it in
        // range and writes nothing further.
        if (amount > goods_storage && goods_storage > 0) {
            amount = goods_storage;
            etAmount.setText(String.valueOf(amount));
        }
    }

    /**
     * 当前数量
     */
    public int getAmount() {
        return amount;
    }

    @Override
    public void onClick(View v) {
        if (v == btnDecrease) {
            if (amount > 1) {
                amount--;
                // This setText also passes through afterTextChanged, which leaves the already
                // valid text as it is.
                etAmount.setText(String.valueOf(amount));
            }
        } else if (v == btnIncrease) {
            if (amount < goods_storage) {
                amount++;
                etAmount.setText(String.valueOf(amount));
            } else {
                showHint();
            }
        }
        etAmount.clearFocus();
    }

    private void showHint() {
        // Falls back to a built-in message when no hint was set, because sHint defaults to "".
        Toast.makeText(getContext(), sHint.isEmpty() ? "超出库存" : sHint, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is allowed while the user edits, and amount keeps its previous value.
        if (s.toString().isEmpty()) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Digits that do not fit an int, such as a number past Integer.MAX_VALUE, keep the
            // previous amount.
            value = amount;
        }
        // With storage 5, typing 12 shows the hint and becomes 5, while typing 0 becomes 1 with no
        // hint.
        if (value > goods_storage && goods_storage > 0) {
            showHint();
            value = goods_storage;
        } else if (value < 1) {
            value = 1;
        }
        amount = value;
        // The text is rewritten only when it differs, e.g. "007" becomes "7". The rewrite
        // re-enters this method, which then finds a match and stops, so the recursion is one level
        // deep. The cursor is then moved to the end.
        if (!s.toString().equals(String.valueOf(value))) {
            etAmount.setText(String.valueOf(value));
            etAmount.setSelection(etAmount.getText().length());
        }
    }
}
