/*
 * Base for bottom popups: the constructor inflates the subclass layout, sets full width, wrapped
 * height, focus and outside-touch dismissal, then calls the subclass hooks in order to set up
 * views, listeners and data.
 */
package com.dorlavan.yoga.util.CustomDialog.bottomdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹窗的基类：子类给出布局，依次初始化视图、监听和数据
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        // getContentViews is called from this constructor, so it must not rely on subclass fields.
        View contentView = View.inflate(context, getContentViews(), null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch enabled lets taps outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These hooks run inside the super constructor, before subclass field initializers. Values
        // set in initView can be overwritten by those initializers afterwards.
        initView(contentView);
        initListener();
        initData();
    }

    protected abstract int getContentViews();

    protected abstract void initView(View contentView);

    protected abstract void initListener();

    protected abstract void initData();
}
