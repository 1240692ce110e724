/*
 * Shows four report fragments in a ViewPager, with a SlidingTabLayout whose tab labels come from
 * mTitles. The fragments are built once in onCreate and held in mFragments, which MyPagerAdapter
 * reads by position. mTitles and mFragments must stay the same length and in matching order,
 * because getPageTitle indexes the array with pager positions.
 */
package com.dorlavan.yoga.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.fragment.reports.MembershipFragment;
import com.dorlavan.yoga.fragment.reports.PlatfromFragment;
import com.dorlavan.yoga.fragment.reports.PrivateCourseFragment;
import com.dorlavan.yoga.fragment.reports.TeamCourseFragment;

import java.util.ArrayList;

public class CoordinatorTestActivity extends AppCompatActivity {


    @BindView(R.id.tl_7)
    SlidingTabLayout tl7;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "权益课", "团课", "私课", "会员"
    };
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_coordinatorlayout);
        ButterKnife.bind(this);


        mFragments.add(PlatfromFragment.newInstance());
        mFragments.add(TeamCourseFragment.newInstance());
        mFragments.add(PrivateCourseFragment.newInstance());
        mFragments.add(MembershipFragment.newInstance());


        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setCurrentItem(0);
        // A limit of 3 with four pages keeps every page within reach of any other, so all
        // fragments stay alive and switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(mAdapter);
        // Called after setAdapter because the tab layout reads the pager's adapter to build one
        // tab per page, labelled with mTitles.
        tl7.setViewPager(viewPager, mTitles);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating a fresh fragment, so each position
            // always maps to the same object in mFragments.
            return mFragments.get(position);
        }
    }


}
