package com.dorlavan.yoga.wight.viewHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用另一个 View（加载中、空数据、错误页）临时替换界面上的 View：替换 View 放在原 View 的位置，
 * 使用原 View 的布局参数，原 View 隐藏；removeView 后原 View 恢复显示。
 */
public class ReplaceViewHelper {

    private View mTargetView;
    private View mReplaceView;

    public ReplaceViewHelper(Context context) {
    }

    /**
     * A target without a parent cannot be replaced, so nothing happens then.
     */
    public void toReplaceView(View targetView, View replaceView) {
        if (targetView == null || replaceView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent == null) {
            return;
        }
        // A state view is shared, so it is first taken off wherever it was shown before.
        if (replaceView.getParent() != null) {
            ((ViewGroup) replaceView.getParent()).removeView(replaceView);
        }
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        if (params != null) {
            parent.addView(replaceView, index, params);
        } else {
            parent.addView(replaceView, index);
        }
        targetView.setVisibility(View.GONE);
        mTargetView = targetView;
        mReplaceView = replaceView;
    }

    /**
     * 移除替换上去的 View，原 View 恢复显示
     */
    public void removeView() {
        if (mReplaceView != null && mReplaceView.getParent() != null) {
            ((ViewGroup) mReplaceView.getParent()).removeView(mReplaceView);
        }
        if (mTargetView != null) {
            mTargetView.setVisibility(View.VISIBLE);
        }
        mReplaceView = null;
        mTargetView = null;
    }
}
