/*
 * A loading dialog that inflates its layout in the constructor, so the message view is found at
 * once and setLoadMsg can be called before show().
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.dorlavan.yoga.R;

/**
 * 加载中弹窗：转圈和一行提示文字。
 */
public class LoadDialog extends Dialog {

    private TextView mTvLoadMsg;

    public LoadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content is set here so setLoadMsg works before and after show.
        setContentView(R.layout.dialog_load);
        mTvLoadMsg = (TextView) findViewById(R.id.tv_load_msg);
        Window window = getWindow();
        if (window != null) {
            // The transparent background and zero dim amount leave only the layout's own content
            // visible, without darkening the screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    /**
     * 设置提示文字，如 "加载中..."
     */
    public void setLoadMsg(String msg) {
        mTvLoadMsg.setText(msg);
    }
}
