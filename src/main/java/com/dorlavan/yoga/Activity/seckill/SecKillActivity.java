/*
 * Shows seckill activities split across three tabs, one SecKillFragment per tab created with the
 * argument "1", "2" or "3" and titled in the same order from list. initView inflates the layout
 * into the base class's container, binds tab and pager against it and then runs init, which wires
 * pager to tab. The add button in the title bar opens ChooseGoodsTypeActivity, and when that
 * returns result code 1 every fragment is asked to reload its data.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.SecKillFragment;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class SecKillActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager pager;
    private List<String> list;
    List<Fragment> mfragments = new ArrayList<>();
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_usercard, null);
        // Binding against the inflated view rather than the activity is needed because the view
        // only joins the activity's hierarchy at addView below.
        ButterKnife.bind(this,view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ivBaseAdd.setVisibility(View.VISIBLE);
        flContains.addView(view);
        tvBaseTitle.setText("秒杀活动");
        init();
    }
    @Override
    protected void rightOnclick() {
        Intent i = new Intent(this, ChooseGoodsTypeActivity.class);
        startActivityForResult(i, 1);
    }
    private void init() {
        list = new ArrayList<>();
        list.add("未开始");
        list.add("活动中");
        list.add("已结束");
        // Fragment order must match the title order in list, since the adapter pairs them by
        // index.
        mfragments.add(SecKillFragment.newInstance("1"));
        mfragments.add(SecKillFragment.newInstance("2"));
        mfragments.add(SecKillFragment.newInstance("3"));
        pager.setAdapter(new FragmentMarketPagerAdapter(getSupportFragmentManager(), mfragments, list));
        // A limit of 3 keeps all three fragments alive, so none is torn down when the user swipes
        // between tabs.
        pager.setOffscreenPageLimit(3);
        tab.setViewPager(pager);
        // Index 1 opens on the second tab, the one created with "2".
        tab.setCurrentTab(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logcat.e("result code "+resultCode);
        // The result code alone decides the refresh; requestCode is not read.
        if (resultCode == 1) {
            for (int i = 0; i < mfragments.size(); i++) {
                SecKillFragment fragment = (SecKillFragment) mfragments.get(i);
                if (fragment != null) {
                    fragment.refreshData();
                }
            }
        }
    }

}
