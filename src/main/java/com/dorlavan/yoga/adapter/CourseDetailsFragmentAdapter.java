/*
 * Serves the given fragment list as pager pages, titled from a fixed table by position.
 */
package com.dorlavan.yoga.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 课程详情下方的预约名单页面，按顺序为：预约学员、已签到、已取消。
 */
public class CourseDetailsFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"预约学员", "已签到", "已取消"};

    private List<Fragment> mFragments;

    public CourseDetailsFragmentAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than failing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the table get an empty title; with four fragments, page 3 would show no
        // label.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
