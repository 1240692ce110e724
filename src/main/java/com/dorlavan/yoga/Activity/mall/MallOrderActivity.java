/*
 * An order-management screen with five status tabs. Each tab is its own MallOrderFragment, paged
 * by a ViewPager that is linked to a tab strip. The tab titles and fragments are kept in two
 * parallel lists that the pager adapter pairs by index.
 */
package com.dorlavan.yoga.Activity.mall;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallOrderPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.child.mall.MallOrderFragment;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.view.common.tab.AdvancedPagerSlidingTabStrip;

/**
 * 订单列表
 */

public class MallOrderActivity extends BaseActivity {
    @BindView(R.id.tab_view)
    AdvancedPagerSlidingTabStrip mTabView;
    @BindView(R.id.vp_view)
    ViewPager mVpView;

    private List<String> mTabList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //适配器
    private MallOrderPagerAdapter mAdapter;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_mall_order_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        setWhileTile();

        initView(view);

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    private void initView(View v) {
        tvBaseTitle.setText("订单管理");

        mTabList.add("全部");
        mTabList.add("待付款");
        mTabList.add("待发货");
        mTabList.add("待收货");
        mTabList.add("已完成");
        // Tab titles and fragments are matched by index, so adding or removing a tab needs a
        // matching change in both lists.
        mFragments.add(new MallOrderFragment());
        mFragments.add(new MallOrderFragment());
        mFragments.add(new MallOrderFragment());
        mFragments.add(new MallOrderFragment());
        mFragments.add(new MallOrderFragment());

        mAdapter = new MallOrderPagerAdapter(getSupportFragmentManager(), mTabList, mFragments);
        mVpView.setAdapter(mAdapter);
        // With five tabs the limit is 4, so every page stays alive once it has been created.
        mVpView.setOffscreenPageLimit(mTabList.size() - 1);
        // Runs after setAdapter because the tab strip builds its tabs from the pager's adapter.
        mTabView.setViewPager(mVpView);


    }
}
