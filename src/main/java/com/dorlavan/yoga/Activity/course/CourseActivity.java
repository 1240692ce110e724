/*
 * Opens a three-tab pager of PromissionLessonFragment pages under a fixed title, with swipe-back
 * turned off. initView inflates the pager layout and calls init. init pairs each tab title with a
 * fragment by index, sets the adapter and then attaches the tab strip.
 */
package com.dorlavan.yoga.Activity.course;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.PromissionLessonFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity{
    List<Fragment> mfragments=new ArrayList<>();
    private ViewPager pager;
    private SlidingTabLayout tab;
    private List<String> list;
    @Override
    protected void initView() {
        View v = View.inflate(this, R.layout.fragment_market_pager, null);
        flContains.addView(v);
        setBarTitle("权益课");
        pager = (ViewPager) v.findViewById(R.id.vp);
        tab = (SlidingTabLayout) v.findViewById(R.id.tab);
        init();
        // Turns off swipe-to-go-back for this screen only, through the page SwipeBackHelper holds
        // for this activity.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }
/**
 * Titles and fragments are matched by position, so both lists must keep the same length and order.
 * In tab order the fragments get "2", "1", "3", not ascending values.
 */
private void init() {

    Log.d("initView", "initView: 11111111");
    list=new ArrayList<>();
    list.add("进行中");
    list.add("即将开始");
    list.add("已结束");
    mfragments.add(PromissionLessonFragment.newInstance("2"));
    mfragments.add(PromissionLessonFragment.newInstance("1"));
    mfragments.add(PromissionLessonFragment.newInstance("3"));
    pager.setAdapter(new FragmentMarketPagerAdapter(getSupportFragmentManager(),mfragments,list));
    pager.setCurrentItem(0);
    // The strip reads its pages from the pager, so it has to be attached after setAdapter.
    tab.setViewPager(pager);

}

}
