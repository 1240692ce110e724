/*
 * Shows the reward screen: the layout goes into the base container, swipe-back is turned off and
 * views are bound. The status bar is set up with dark text.
 */
package com.dorlavan.yoga.Activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;

import vip.devkit.view.common.bar.ImmersionBar;

public class RewardActivity extends BaseActivity {


    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_reward,null);
        flContains.addView(view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ButterKnife.bind(this,view);
    }

    /**
     * 初始化状态栏
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.flymeOSStatusBarFontColor("#333333");
        mImmersionBar.statusBarDarkFont(true);
        // Applies the settings above, so it must come after them.
        mImmersionBar.init();
    }
}
