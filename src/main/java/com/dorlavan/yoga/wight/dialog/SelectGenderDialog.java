/*
 * A centered single-choice dialog that maps between the codes 1, 2 and 3 and three radio buttons.
 * onCreate checks the button matching the code given to the constructor. 确定 maps the checked
 * button back to its code, dismisses the dialog and calls onSure. With no button checked, 确定 shows
 * a toast and leaves the dialog open; 取消 dismisses it and calls onCancel.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.listen.SelectDialogClickListener;
import com.dorlavan.yoga.util.ToastUtil;

/**
 * 性别限制单选弹窗：不限、女、男，确定时回调 onSure 返回 "1"（不限）、"2"（女）或 "3"（男）。
 * 第三个参数为当前选中的值（同样是 "1"/"2"/"3"），空字符串表示还没有选。
 */
public class SelectGenderDialog extends Dialog {

    private String title;
    private String choose;
    private SelectDialogClickListener mListener;

    public SelectGenderDialog(Context context, String title, String choose) {
        super(context);
        this.title = title;
        this.choose = choose;
    }

    public void setClickListener(SelectDialogClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_gender);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        final RadioGroup rgGender = (RadioGroup) findViewById(R.id.rg_gender);
        // Any other value, including null or an empty string, leaves every button unchecked.
        if ("1".equals(choose)) {
            ((RadioButton) findViewById(R.id.rb_all)).setChecked(true);
        } else if ("2".equals(choose)) {
            ((RadioButton) findViewById(R.id.rb_female)).setChecked(true);
        } else if ("3".equals(choose)) {
            ((RadioButton) findViewById(R.id.rb_male)).setChecked(true);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is null-checked because setClickListener may never be called.
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result;
                // RadioGroup returns -1 when nothing is checked; that matches none of the ids and
                // falls through to the toast branch.
                int checkedId = rgGender.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_all) {
                    result = "1";
                } else if (checkedId == R.id.rb_female) {
                    result = "2";
                } else if (checkedId == R.id.rb_male) {
                    result = "3";
                } else {
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                // The dialog is dismissed first and the listener is optional, so without one the
                // choice is simply dropped.
                dismiss();
                if (mListener != null) {
                    mListener.onSure(result);
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The same sizing as CommonDialog: on a 720-pixel-wide screen the dialog is 576 pixels
            // wide.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }
}
