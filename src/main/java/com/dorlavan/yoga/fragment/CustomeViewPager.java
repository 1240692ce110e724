/*
 * Without a parent set through setNestedpParent, it dispatches touches exactly as a plain
 * ViewPager does.
 */
package com.dorlavan.yoga.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 嵌在可滑动父布局中的 ViewPager：左右滑动时不让父布局拦截事件
 */
public class CustomeViewPager extends ViewPager {

    private ViewGroup nestedParent;

    public CustomeViewPager(Context context) {
        super(context);
    }

    public CustomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(ViewGroup parent) {
        this.nestedParent = parent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (nestedParent != null) {
            // Requested on every event, whatever its direction, before the pager itself handles
            // the event.
            nestedParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
