/*
 * Pairs pager pages with tab titles by index, and accepts the titles either as a list or as an
 * array.
 */
package com.dorlavan.yoga.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 带标题的 Fragment 页面适配器：第 i 页显示 fragments 第 i 个，标签文字为 titles 第 i 个。
 * 两个列表按下标一一对应。
 */
public class FragmentMarketPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public FragmentMarketPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    /**
     * Arrays.asList wraps the array without copying it, so later changes to the array's entries
     * show up as titles.
     */
    public FragmentMarketPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments, Arrays.asList(titles));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments; three fragments with two titles throws at
        // page 2.
        return mTitles.get(position);
    }
}
