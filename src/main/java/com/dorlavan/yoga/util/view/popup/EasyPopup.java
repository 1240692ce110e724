/*
 * Wraps one PopupWindow behind chained setters that only store options. apply() copies them to the
 * window and must run after setContentView and before showAsDropDown. Showing can draw a
 * translucent color over the Activity's root view through its overlay. The dismiss listener
 * installed in apply removes that color however the popup closes.
 */
package com.dorlavan.yoga.util.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 简单的 PopupWindow 封装：链式配置，apply() 后可 showAsDropDown；可在弹出时让界面变暗
 * <pre>
 * EasyPopup.create(activity).setContentView(R.layout.xxx).setBackgroundDimEnable(true).apply();
 * </pre>
 */
public class EasyPopup {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    /**
     * Inflated without a parent, so the layout root's layout_ attributes are not applied; null
     * until setContentView.
     */
    private View mContentView;
    private boolean mFocusAndOutsideEnable = true;
    /**
     * mDimValue is an opacity fraction: applyDim turns the default 0.7 into alpha 178 (255 * 0.7 =
     * 178.5, truncated).
     */
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private int mDimColor = Color.BLACK;
    private ColorDrawable mDimDrawable;

    private EasyPopup(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    /**
     * 可获得焦点、点击外部关闭
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return this;
    }

    /**
     * 水平对齐方式；显示位置由 showAsDropDown 的偏移量决定，这里不再调整
     */
    public EasyPopup setXGravity(int xGravity) {
        return this;
    }

    /**
     * 变暗程度 0~1
     */
    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int color) {
        mDimColor = color;
        return this;
    }

    public EasyPopup apply() {
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // One flag drives both focus and outside-touch dismissal.
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        return this;
    }

    /**
     * Searches the inflated layout, so setContentView must come first.
     */
    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // The dim is added on each show and taken off by the dismiss listener set in apply.
        applyDim();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void applyDim() {
        // An Activity is needed to reach its window; any other context shows the popup without
        // dim.
        if (!mBackgroundDimEnable || !(mContext instanceof Activity)) {
            return;
        }
        ViewGroup parent = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().getRootView();
        mDimDrawable = new ColorDrawable(mDimColor);
        // Bounds are taken once, at show time, from the root view's current size.
        mDimDrawable.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        parent.getOverlay().add(mDimDrawable);
    }

    private void clearDim() {
        if (mDimDrawable != null && mContext instanceof Activity) {
            ViewGroup parent = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().getRootView();
            parent.getOverlay().remove(mDimDrawable);
            // Cleared so a later dismiss finds nothing to remove.
            mDimDrawable = null;
        }
    }
}
