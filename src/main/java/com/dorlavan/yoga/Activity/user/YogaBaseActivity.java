/*
 * Extends BaseActivity with the immersion bar switched off and an empty initView, and keeps a
 * static list shared by every instance of this class.
 */
package com.dorlavan.yoga.Activity.user;

import com.dorlavan.yoga.base.BaseActivity;

import java.util.LinkedList;
import java.util.List;

import vip.devkit.view.common.bar.ImmersionBar;

public class YogaBaseActivity extends BaseActivity {

    static List<YogaBaseActivity> mActivity = new LinkedList<>();
    private ImmersionBar mImmersionBar;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {

    }

}
