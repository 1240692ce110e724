/*
 * Supplies the shop order tab pages to a ViewPager: titles come from one list and fragments from a
 * parallel list at the same positions. getCount counts titles, so the fragment list must be at
 * least as long. Before returning a page, getItem gives positions 0 to 4 a "tag" argument naming
 * the order filter. It also commits a transaction that shows every other fragment.
 */
package com.dorlavan.yoga.adapter.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 商城订单 ViewPagerAdapter
 **/

public class MallOrderPagerAdapter extends FragmentPagerAdapter {
    private List<String> mStringList;
    private List<Fragment> mFragments;
    FragmentManager fm;

    public MallOrderPagerAdapter(FragmentManager fm, List<String> mStringList, ArrayList<Fragment> mFragments) {
        super(fm);
        this.fm = fm;
        this.mStringList = mStringList;
        this.mFragments = mFragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mStringList.get(position);
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages rather than an exception.
        return mStringList != null ? mStringList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {

        // The range check only guards the argument step; the final get below still indexes
        // mFragments with the position.
        if (position >= 0 && position < mFragments.size()) {
            switch (position) {
                case 0:
                    Bundle mBundle = new Bundle();
                    // Position 0 gets the tag "All", then 1 to 4 get "unPaid", "unDelivered",
                    // "delivered" and "success"; later positions get no tag.
                    mBundle.putString("tag", "All");
                    mFragments.get(position).setArguments(mBundle);
                    break;
                case 1:
                    Bundle mBundle1 = new Bundle();
                    mBundle1.putString("tag", "unPaid");
                    mFragments.get(position).setArguments(mBundle1);
                    break;
                case 2:
                    Bundle mBundle2 = new Bundle();
                    mBundle2.putString("tag", "unDelivered");
                    mFragments.get(position).setArguments(mBundle2);
                    break;
                case 3:
                    Bundle mBundle3 = new Bundle();
                    mBundle3.putString("tag", "delivered");
                    mFragments.get(position).setArguments(mBundle3);
                    break;
                case 4:
                    Bundle mBundle4 = new Bundle();
                    mBundle4.putString("tag", "success");
                    mFragments.get(position).setArguments(mBundle4);
                    break;
                default:
                    break;
            }
        }


        // Every fragment except the requested one is shown in this transaction, and the requested
        // fragment is read but left out of it.
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                Fragment fragment = mFragments.get(position);
            } else {
                transaction.show(mFragments.get(i));
            }
        }
        transaction.commit();

        return mFragments.get(position);
    }
}
