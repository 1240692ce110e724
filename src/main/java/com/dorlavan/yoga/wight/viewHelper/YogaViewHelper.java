/*
 * Swaps a target view for one of four status layouts (loading, empty, error and network error) and
 * back again. Both constructors store the target and context, inflate the four layouts once, and
 * then create a ReplaceViewHelper. Every show method first calls removeView on that helper and
 * then has it put the chosen layout in place of the target, while showContent only removes.
 * Because the layouts are inflated only once, text set on the empty layout stays for later
 * showEmpty() calls.
 */
package com.dorlavan.yoga.wight.viewHelper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorlavan.yoga.R;

import vip.devkit.library.Logcat;

public class YogaViewHelper {
    View mView;
    ReplaceViewHelper mHelper;
    Activity mActivity;
    Context mContext;
    View loadingView, emptyView, errorView, netErrorView;

    public YogaViewHelper(Context context, View view) {
        this.mView = view;
        this.mContext = context;
        initView();
        mHelper = new ReplaceViewHelper(context);
    }

    public YogaViewHelper(Activity activity, View view) {
        this.mView = view;
        this.mContext = activity;
        // A null view is only logged and construction goes on, so the show methods will later pass
        // null to ReplaceViewHelper.
        if (view == null) {
            Logcat.e("替换的View为空");
        }
        initView();
        mHelper = new ReplaceViewHelper(activity);
    }

    /**
     * Points later show calls at another view without inflating the status layouts again.
     */
    public void initView(View mView) {
        this.mView = mView;
    }

    private void initView() {
        loadingView = View.inflate(mContext, R.layout.base_layout_loading, null);
        emptyView = View.inflate(mContext, R.layout.base_layout_empty, null);
        errorView = View.inflate(mContext, R.layout.base_layout_error, null);
        netErrorView = View.inflate(mContext, R.layout.base_layout_net_error, null);
    }

    public void showLoading() {
        mHelper.removeView();
        mHelper.toReplaceView(mView, loadingView);
    }

    public void showEmpty() {
        mHelper.removeView();
        mHelper.toReplaceView(mView, emptyView);
    }

    public void showEmpty(String emptyMsg) {
        mHelper.removeView();
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty_msg);
        textView.setText(emptyMsg);
        mHelper.toReplaceView(mView, emptyView);
    }

    public void showError() {
        mHelper.removeView();
        mHelper.toReplaceView(mView, errorView);
    }

    public void showNetError() {
        mHelper.removeView();
        mHelper.toReplaceView(mView, netErrorView);
    }

    public void showContent() {
        mHelper.removeView();
    }

}
