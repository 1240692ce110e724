/*
 * A plain Dialog subclass that adds nothing beyond the base constructor.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 悬浮弹窗。BaseActivity 在关闭界面前把它关掉，避免弹窗比界面活得久。
 */
public class FloatDialog extends Dialog {

    public FloatDialog(Context context) {
        super(context);
    }
}
