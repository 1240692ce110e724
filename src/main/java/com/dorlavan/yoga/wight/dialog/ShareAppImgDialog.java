/*
 * A dialog that shows a single image over a transparent window background; tapping the image is
 * the dismissal path this class adds.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dorlavan.yoga.R;

/**
 * 显示 APP 推广二维码图片（保存到相册时一起弹出），点击图片关闭。
 */
public class ShareAppImgDialog extends Dialog {

    public ShareAppImgDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_app_img);
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background leaves just the layout's image visible instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The listener is set after setContentView because the image view comes from that layout.
        findViewById(R.id.iv_share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
