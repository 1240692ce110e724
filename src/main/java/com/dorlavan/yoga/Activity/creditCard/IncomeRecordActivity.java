/*
 * Shows income records in two swipeable tabs, unsettled first and settled second, each an
 * IncomeRecordFragment built with a type code. initView sets up the base header like the credit
 * screen and then builds the pages. The header's right action opens the settlement explanation.
 * Titles in mTitles and fragments in mFragments are matched by index, so both must keep the same
 * order and length.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.fragment.IncomeRecordFragment;
import com.dorlavan.yoga.util.PrefUtils;

import java.util.ArrayList;

//次数收益界面（已结算，未结算）
public class IncomeRecordActivity extends BaseActivity {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Filled by initFramgent; the adapter reads pages from this list, so its order decides the
     * page order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    private final String[] mTitles = {
            "未结算", "已结算",

    };

    @Override

    protected void initView() {
        View view = View.inflate(this, R.layout.activity_income_record, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ShopInfoBean shopInfoBean = PrefUtils.getShopInfoBean(this);
        String title = shopInfoBean.getName();
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(title);
        ivBaseAdd.setImageResource(R.drawable.question);
        initFramgent();
    }

    @Override
    protected void rightOnclick() {
        startActivity(SettlementStatementActivity.class);
    }

    private void initFramgent() {
        mFragments.add(IncomeRecordFragment.newInstance("1"));  //1=》未结算
        mFragments.add(IncomeRecordFragment.newInstance("2"));  //2=》已结算
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setCurrentItem(0);   //默认显示第一页
        // A limit of 2 covers more than the two pages there are, so neither fragment is torn down
        // when swiping between them.
        vp.setOffscreenPageLimit(2);    //设置viewpager的缓存页面
        vp.setAdapter(mAdapter);
        // Called after setAdapter so the pager already has its pages when the tab strip is linked
        // to it.
        tab.setViewPager(vp,mTitles);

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
            // Reads mTitles directly by position, so every fragment in mFragments needs a title at
            // the same index.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }
    }
}
