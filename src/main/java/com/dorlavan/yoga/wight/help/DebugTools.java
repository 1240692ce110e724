/*
 * A process-wide singleton that adds, finds and removes a draggable floating button on an
 * activity's DecorView. It holds the target activity only through a WeakReference set by attach.
 * The button is recognized by its view tag, so add can tell whether the window already has one.
 * createView builds the button, setClick wires the tap callback, and DragListener moves the button
 * with the finger while keeping plain taps as clicks.
 */
package com.dorlavan.yoga.wight.help;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 帮助悬浮按钮：加在当前界面 DecorView 右下角的圆形"帮助"按钮，可拖动，单击回调
 * OnDebugClickListener.onDebugClick(0, 按钮)。
 * 用法：DebugTools.get().attach(activity).setOnClickListener(listener).add()；
 * 同一个界面重复 add 不会重复添加。detach(activity) / remove() 把按钮拿掉。
 */
public class DebugTools {

    private static final String TAG_VIEW = "DebugTools.help";
    /**
     * Created lazily under the class lock in get, and never cleared.
     */
    private static DebugTools instance;

    /**
     * A weak reference, so the singleton does not keep a finished activity reachable; get() on it
     * may return null.
     */
    private WeakReference<Activity> mActivity;
    private OnDebugClickListener mListener;

    private DebugTools() {
    }

    public static synchronized DebugTools get() {
        if (instance == null) {
            instance = new DebugTools();
        }
        return instance;
    }

    /**
     * 之后的 add / remove 作用于这个界面
     */
    public DebugTools attach(Activity activity) {
        mActivity = new WeakReference<>(activity);
        return this;
    }

    public DebugTools setOnClickListener(OnDebugClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 把按钮加到 attach 的界面上，已经有了就只更新点击回调
     */
    public void add() {
        Activity activity = mActivity == null ? null : mActivity.get();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View existing = decor.findViewWithTag(TAG_VIEW);
        if (existing != null) {
            // setClick captures the listener as it is at call time, so a listener set after add
            // reaches the button only through another add call.
            setClick(existing, mListener);
            return;
        }
        decor.addView(createView(activity));
    }

    /**
     * 拿掉 activity 上的按钮；它正是 attach 的界面时一并解除
     */
    public void detach(Activity activity) {
        if (activity == null) {
            return;
        }
        removeFrom(activity);
        // Only the attached activity's reference is cleared; detaching a different activity
        // removes its button and leaves the attachment alone.
        if (mActivity != null && mActivity.get() == activity) {
            mActivity = null;
        }
    }

    /**
     * 拿掉当前 attach 的界面上的按钮
     */
    public void remove() {
        Activity activity = mActivity == null ? null : mActivity.get();
        if (activity != null) {
            removeFrom(activity);
        }
    }

    private void removeFrom(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View view = decor.findViewWithTag(TAG_VIEW);
        if (view != null) {
            decor.removeView(view);
        }
    }

    private View createView(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        // 48 dp is converted with a plain cast: at density 3.0 the button is 144 pixels square,
        // with a 48-pixel right margin and a 288-pixel bottom margin.
        int size = (int) (48 * density);
        TextView view = new TextView(activity);
        view.setTag(TAG_VIEW);
        view.setText("帮助");
        view.setTextColor(Color.WHITE);
        view.setTextSize(13);
        view.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xCC7E57C2);
        view.setBackground(bg);
        // The DecorView is a FrameLayout, so these params place the button at the bottom-right
        // corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.rightMargin = (int) (16 * density);
        params.bottomMargin = (int) (96 * density);
        view.setLayoutParams(params);
        setClick(view, mListener);
        view.setOnTouchListener(new DragListener());
        return view;
    }

    private static void setClick(View view, final OnDebugClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDebugClick(0, v);
                }
            }
        });
    }

    /**
     * 拖动按钮：移动超过一点距离后跟随手指，这次按下不再算点击
     */
    private static class DragListener implements View.OnTouchListener {
        /**
         * These hold the raw screen coordinates and the translation at touch-down; the drag adds
         * the finger's offset to them.
         */
        private float downX, downY, startTx, startTy;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Movement within the system touch slop still counts as a tap.
            int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startTx = v.getTranslationX();
                    startTy = v.getTranslationY();
                    moved = false;
                    // The view still gets the down event, so a plain tap ends in its click.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Once moved is set, the button keeps following the finger even if the finger
                    // comes back within the slop.
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true;
                        v.setTranslationX(startTx + dx);
                        v.setTranslationY(startTy + dy);
                        // Consuming the move keeps the view's own touch handling from seeing it.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    if (moved) {
                        // The view's own handling set the pressed state on the down event;
                        // clearing it here and consuming the up stops the drag from ending in a
                        // click.
                        v.setPressed(false);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }
}
