/*
 * A PopupWindow subclass whose only constructor passes the context to PopupWindow.
 */
package com.dorlavan.yoga.util.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 标题栏弹出菜单
 */
public class TitlePopup extends PopupWindow {

    public TitlePopup(Context context) {
        super(context);
    }
}
