// Stand-in for the SuperTextView library's SuperButton (com.allen.library), written for this app: only the members it calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** 一个按钮；本应用只给它设置文字 */
public class SuperButton extends Button {
    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
