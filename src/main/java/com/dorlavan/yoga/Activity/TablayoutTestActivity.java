/*
 * Test screen that shows three tabs in a ViewPager linked to a SlidingTabLayout. Each tab is
 * backed by a TabLayoutTestFragment created with its tab title.
 */
package com.dorlavan.yoga.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页测试界面：SlidingTabLayout + ViewPager，页面为 TabLayoutTestFragment
 */
public class TablayoutTestActivity extends BaseActivity {

    @BindView(R.id.tl_7)
    SlidingTabLayout tl7;
    @BindView(R.id.vp)
    ViewPager vp;

    private final String[] mTitles = {"已预约", "已签到", "已取消"};

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_tablayout_test, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("TabLayout");
        List<Fragment> fragments = new ArrayList<>();
        // Fragments are added in mTitles order, so tab i shows the fragment made from mTitles[i].
        for (String title : mTitles) {
            fragments.add(TabLayoutTestFragment.newInstance(title));
        }
        vp.setAdapter(new FragmentMarketPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        // Runs after setAdapter because the tab layout builds its tabs from the pager's adapter.
        tl7.setViewPager(vp);
    }
}
