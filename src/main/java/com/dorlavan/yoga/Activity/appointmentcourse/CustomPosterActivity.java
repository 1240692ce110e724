/*
 * Shows the poster-editing screen by inflating the share layout into the base activity's
 * container, setting its title and turning off swipe-back.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.view.View;

import butterknife.ButterKnife;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;

/**
 * 自定义海报
 */
public class CustomPosterActivity extends BaseActivity{

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_share, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("编辑海报");
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        // initData and setWhileTile run last, once the layout is attached and the title is set.
        initData();
        setWhileTile();
    }
}
