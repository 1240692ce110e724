// Stand-in for the SwipeBackHelper library (com.jude.swipbackhelper), written for this app: only the members the app calls.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 一个 Activity 的侧滑返回设置。启用时从屏幕左边缘向右滑过三分之一屏宽就关闭 Activity。
 */
public class SwipeBackPage {

    final Activity activity;
    private boolean enable = true;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /** 在 DecorView 和它的内容之间套一层，用来识别边缘右滑 */
    void attach() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) instanceof SwipeLayout) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeLayout layout = new SwipeLayout(activity);
        layout.addView(content);
        decor.addView(layout, 0);
    }

    private class SwipeLayout extends FrameLayout {

        private final float edge;
        private float downX;
        private boolean dragging;

        SwipeLayout(Context context) {
            super(context);
            edge = 20 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enable) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                dragging = downX <= edge;
            }
            return dragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > edge;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!enable || !dragging) {
                return false;
            }
            // Nothing moves during the drag here, and this stub only finishes the Activity on
            // release past a third of the width. The library's page slides with the finger.
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                dragging = false;
                if (ev.getX() - downX > getWidth() / 3f) {
                    activity.finish();
                }
            } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dragging = false;
            }
            return true;
        }
    }
}
