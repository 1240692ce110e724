/*
 * A centered confirmation dialog that keeps its title and content strings in fields, and showData
 * pushes them into the views. ButterKnife binds the views in onCreate, so showData does nothing
 * before then. onCreate calls showData to apply whatever text the constructor or setDialogData
 * stored. Both buttons route to onViewClicked, which dismisses the dialog and then calls the
 * listener if one is set.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.listen.DialogClickListener;

/**
 * 通用确认弹窗：标题、提示内容、取消和确定两个按钮。两个按钮都会关闭弹窗，
 * 设置了 DialogClickListener 时再回调 onCancel / onSure。
 */
public class CommonDialog extends Dialog {

    /**
     * Bound fields are package-private because CommonDialog_ViewBinding writes them directly; they
     * stay null until onCreate calls ButterKnife.bind.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private String title;
    private String content;
    private DialogClickListener mListener;

    public CommonDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ButterKnife.bind(this);
        showData();

        // 弹框居中，宽度为屏幕的 80%
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // On a 1080-pixel-wide screen this gives 1080 * 0.8 = 864 pixels, truncated by the int
            // cast.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }

    /**
     * 修改标题和内容，可在 show 之前或之后调用
     */
    public void setDialogData(String title, String content) {
        this.title = title;
        this.content = content;
        showData();
    }

    public void setClickListener(DialogClickListener listener) {
        this.mListener = listener;
    }

    private void showData() {
        // Views exist only after onCreate; earlier calls just keep the text for it.
        if (mTvTitle != null) {
            mTvTitle.setText(title);
            mTvContent.setText(content);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                // Without a listener, either button only closes the dialog.
                if (mListener != null) {
                    mListener.onCancel();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (mListener != null) {
                    mListener.onSure();
                }
                break;
        }
    }
}
