/*
 * A builder that collects a message and a DialogCallback; build() then creates a fresh Dialog,
 * fills the message view and attaches the sure-button and cancel listeners. The listeners read
 * mCallback when they fire, not when build() runs, so a callback set after build() still takes
 * effect. Each build() call yields a separate Dialog.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.DialogCallback;

/**
 * 只有一个"确定"按钮的提示弹窗，链式设置后 build() 得到弹窗：
 * new ConfirmDialog(context).setMsg("...").setDialogCallback(callback).build().show()
 * 点确定时回调 onSure(dialog)，由回调决定是否关闭；没有回调时直接关闭。返回键取消时回调 onCancel。
 */
public class ConfirmDialog {

    private Context mContext;
    private String mMsg;
    private DialogCallback mCallback;

    public ConfirmDialog(Context context) {
        this.mContext = context;
    }

    public ConfirmDialog setMsg(String msg) {
        this.mMsg = msg;
        return this;
    }

    public ConfirmDialog setDialogCallback(DialogCallback callback) {
        this.mCallback = callback;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        // Outside taps no longer cancel, but the back key still does and reaches the cancel
        // listener below.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(mMsg);
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The callback receives the dialog and must dismiss it itself, because this
                    // branch leaves it open.
                    mCallback.onSure(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mCallback != null) {
                    mCallback.onCancel(dialog);
                }
            }
        });
        return dialog;
    }
}
