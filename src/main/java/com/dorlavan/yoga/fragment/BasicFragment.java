/*
 * Base fragment that wraps each subclass's content in a LodingPager, built on the first
 * onCreateView and reused after that. The pager asks the fragment for its content through
 * getSuccessView and for data through requestData. When isBindEventBusHere allows it, the fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy. It also applies a
 * common status-bar style, offers startActivity helpers that ignore double clicks, and shows or
 * hides load dialogs.
 */
package com.dorlavan.yoga.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.NoDoubleClickUtils;
import com.dorlavan.yoga.wight.LodingPager;
import com.dorlavan.yoga.wight.dialog.LoadDialog;

import de.greenrobot.event.EventBus;

import vip.devkit.view.common.bar.ImmersionBar;

public abstract class BasicFragment extends Fragment {
    /**
     * Kept across view recreation, so later onCreateView calls return the same pager instead of
     * building a new one.
     */
    public LodingPager lodingPager;
    public String netTag;
    /**
     * Set in onCreate by casting the host activity; a host that is not a BaseActivity makes that
     * cast throw.
     */
    public BaseActivity mActivity;

    @Deprecated
    public abstract View getSuccessView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        if (isBindEventBusHere()) {
            // The check keeps a fragment from being registered twice, which EventBus's register
            // would reject.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (lodingPager == null) {
            // The anonymous pager forwards its two callbacks to this fragment, so subclasses only
            // override getSuccessView and requestData.
            lodingPager = new LodingPager(getActivity()) {
                @Override
                public View createSuccessView() {
                    return BasicFragment.this.getSuccessView();
                }

                @Override
                protected Object loadData() {
                    return BasicFragment.this.requestData();
                }
            };
        } else {
            // Detach the reused pager from its previous parent before returning it again
            ViewParent parent = lodingPager.getParent();
            // A view can have only one parent, and returning a pager still attached elsewhere
            // would throw when the container adds it.
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(lodingPager);
                }
            }
        }
        // Resize the window when the soft keyboard is shown
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Subclasses that return false from isImmersionBarEnabled skip the status-bar styling
        // here.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        return lodingPager;
    }

    public void initData() {

    }

    @Deprecated
    public Object requestData() {
        // Default data is an empty string for subclasses that do not override this.
        return "";
    }

    public void startActivity(Class mClass) {
        // Clicks that NoDoubleClickUtils reports as a double click are dropped; SINGLE_TOP reuses
        // the target if it is already on top of the stack.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(mActivity, mClass);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mIntent);
        }
    }


    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * No-op handler for PostResult events on the default bus, which subclasses can override; it
     * also gives every subclass an onEvent method for register to find.
     */
    public void onEvent(PostResult o) {}


    public void startActivity(Class mClass, Bundle mBundle) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(mActivity, mClass);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A null bundle just starts the activity with no extras.
            if (mBundle != null)
                mIntent.putExtras(mBundle);
            startActivity(mIntent);
        }
    }

    public void startActivity(Class mClass, Bundle mBundle, int requestCode) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent mIntent = new Intent(mActivity, mClass);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (mBundle != null)
                mIntent.putExtras(mBundle);
            // The result comes back to this fragment's onActivityResult with the given
            // requestCode.
            startActivityForResult(mIntent, requestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration made in onCreate under the same condition.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 是否可以使用沉浸式,
     * Is immersion bar enabled boolean.
     *
     * @return the boolean
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        // Fits content to system windows, uses dark status-bar text and the bg_while color as the
        // status-bar background.
        mImmersionBar.fitsSystemWindows(true)
                .flymeOSStatusBarFontColor("#000000")
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_while)
                .init();
    }

    /**
     * The M immersion bar.
     */
    protected ImmersionBar mImmersionBar;

    /**
     * Applies the same status-bar setup as initImmersionBar.
     */
    protected void initImmersionBars() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .flymeOSStatusBarFontColor("#000000")
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_while)
                .init();
    }

    /**
     * 显示正在加载的对话框
     */
    public LoadDialog showLoadDialog(Activity activity, String msg) {
        LoadDialog dialog = new LoadDialog(activity);
        // The dialog is shown before its message is set; the caller keeps the returned dialog to
        // pass to hideLoadDialog.
        dialog.show();
        dialog.setLoadMsg(msg);
        return dialog;
    }

    public void hideLoadDialog(LoadDialog dialog) {
        // A null dialog is ignored, so callers can pass one that was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
