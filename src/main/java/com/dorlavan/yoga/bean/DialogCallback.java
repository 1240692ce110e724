/*
 * Dialog button callback: onSure must be implemented, while onCancel does nothing unless
 * overridden.
 */
package com.dorlavan.yoga.bean;

import android.app.Dialog;

/**
 * 弹窗回调
 */
public abstract class DialogCallback {
    public abstract void onSure(Dialog object);

    /*取消*/
    public void onCancel(Dialog object) {

    }
}
