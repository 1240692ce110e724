/*
 * Shows a verification code drawn as an image and asks the user to type it. onCreate creates a
 * code with CodeUtils and shows its bitmap. Cancel reports false and closes; confirm compares the
 * typed text to the code ignoring case, and on a match it closes and reports true, otherwise it
 * shows a toast. Tapping the image replaces the code. Results go to an optional CheckingListener.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.util.ToastUtil;

import vip.devkit.library.CodeUtils;

public class CheckingDialog extends Dialog{
    private Context context;
    /**
     * May stay null, in which case results are simply not reported.
     */
    private CheckingListener mListener;
    /**
     * Holds the code currently drawn, so confirm always checks against the latest image.
     */
    String code = "";


    public CheckingDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_checking_layout);
        final EditText etv_name = (EditText) findViewById(R.id.etv_name);
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        final ImageView iv_checking = (ImageView) findViewById(R.id.iv_checking);
        final CodeUtils instance = CodeUtils.getInstance();
        // A new code is made each time the dialog is created.
        code = instance.createCode();
        iv_checking.setImageBitmap(instance.createBitmap(code));


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.checking(false);
                }
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etv_name.getText().toString();
                // Empty input gets the same toast as a wrong code, and the dialog stays open.
                if (TextUtils.isEmpty(name)){
                    ToastUtil.showToast("请输入正确的验证码");
                }else{
                    // Both sides are lowercased, so typing "AB3X" matches the code "aB3x".
                    String lowerCase = name.toLowerCase();
                    String lowerCase1 = code.toLowerCase();
                    if (lowerCase1.equals(lowerCase)){
                        dismiss();
                        if (mListener!=null){
                            mListener.checking(true);
                        }
                        dismiss();
                    }else{
                        ToastUtil.showToast("请输入正确的验证码");
                    }
                }
            }
        });

        iv_checking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces both the stored code and its bitmap together, so text and image stay in
                // step.
                code = instance.createCode();
                iv_checking.setImageBitmap(instance.createBitmap(code));
            }
        });


        // 设置弹框居中显示
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The changed attributes apply to the window only once they are written back.
        dialogWindow.setAttributes(lp);
    }

    /**
     * The listener is read only when a button is clicked, so it can be set before or after the
     * dialog is shown.
     */
    public void setCheckingListener(CheckingListener checkingListener){
        this.mListener = checkingListener;
    }

    public interface CheckingListener{
        /**
         * Receives true only after a matching entry and false on cancel; a wrong entry does not
         * call it.
         */
        void checking(boolean isTrue);
    }
}
