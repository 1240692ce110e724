/*
 * Supplies fragments and tab titles to a ViewPager: titles and page count come from mStringList,
 * and fragments come from mFragments by index. getItem gives each of the first four fragments a
 * new argument bundle, with the tag '会员卡' at position 1 and '课程' at position 2. It then commits a
 * transaction on the stored FragmentManager that shows every fragment except the requested one,
 * and returns the requested fragment.
 */
package com.dorlavan.yoga.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class HomeFrPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mStringList;

    FragmentManager fm;
    public HomeFrPagerAdapter(FragmentManager fm, List<String> mStringList, ArrayList<Fragment> mFragments) {
        super(fm);
        this.fm = fm;
        this.mStringList = mStringList;
        this.mFragments = mFragments;

    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        // getPageTitle方法，在TabLayout中从pagerAdptter取出title对应tab 标题
        return mStringList.get(position);
    }

    /**
     * A null title list gives zero pages. The fragment list is not checked here, so it must hold
     * at least as many entries as there are titles.
     */
    @Override
    public int getCount() {

        //getCount是返回adapter的页标签个数
        return (mStringList != null) ? mStringList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        //getItem是返回Fragment的实例

        if (position >= 0 && position < mFragments.size()) {
            // Positions 0 and 3 get empty bundles, and positions past 3 keep whatever arguments
            // they already had.
            switch (position) {
                case 0:
                    Bundle mBundle0 = new Bundle();

                    mFragments.get(position).setArguments(mBundle0);

                    break;
                case 1:
                    Bundle mBundle1 = new Bundle();
                    mBundle1.putString("tag","会员卡");

                    mFragments.get(position).setArguments(mBundle1);

                    break;
                case 2:
                    Bundle mBundle2 = new Bundle();
                    mBundle2.putString("tag","课程");
                    mFragments.get(position).setArguments(mBundle2);

                    break;
                case 3:
                    Bundle mBundle3 = new Bundle();
                    mFragments.get(position).setArguments(mBundle3);
                    break;
                default:
                    break;
            }

        }

        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                mFragments.get(position);
            } else {
                transaction.show(mFragments.get(i));
            }
        }
        transaction.commit();

        return mFragments.get(position);
    }


}
