/*
 * Lists group-buy activities in three CollageFragment tabs: not started, in progress and ended,
 * with type codes "1" to "3". The header add icon opens ChooseGoodsTypeActivity. When that screen
 * returns, or when a "refreshCollage" event arrives, every fragment in mfragments is told to
 * reload.
 */
package com.dorlavan.yoga.Activity.collage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.seckill.ChooseGoodsTypeActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.CollageFragment;
import com.dorlavan.yoga.module.PostResult;

import java.util.ArrayList;
import java.util.List;

public class CollageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager pager;

    private List<String> list;

    @Override
    protected void initView() {
        // 与 Butterknife 配合使用
        View view = View.inflate(this, R.layout.activity_usercard, null);
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ivBaseAdd.setVisibility(View.VISIBLE);
        flContains.addView(view);
        tvBaseTitle.setText("拼团活动");

        init();
    }

    /**
     * Starts ChooseGoodsTypeActivity with type "collage" and request code 1; the result comes back
     * to onActivityResult.
     */
    @Override
    protected void rightOnclick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "collage");
        startActivityForResult(ChooseGoodsTypeActivity.class, bundle, 1);
    }


    private void init() {

        list = new ArrayList<>();
        list.add("未开始");
        list.add("活动中");
        list.add("已结束");

        // The type codes pair by position with the titles above: "1" is not started, "2" is in
        // progress and "3" is ended.
        mfragments.add(CollageFragment.newInstance("1"));
        mfragments.add(CollageFragment.newInstance("2"));
        mfragments.add(CollageFragment.newInstance("3"));

        pager.setAdapter(
                new FragmentMarketPagerAdapter(getSupportFragmentManager(), mfragments,
                        list));
        // With three pages, this limit keeps all fragments alive, so none is torn down while the
        // user switches tabs.
        pager.setOffscreenPageLimit(3);
        tab.setViewPager(pager);
        // Opens on the in-progress tab.
        tab.setCurrentTab(1);
    }


    List<Fragment> mfragments = new ArrayList<>();

    /**
     * Refreshes every tab regardless of requestCode or resultCode, including when the chooser is
     * cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("result code " + resultCode);
        for (int i = 0; i < mfragments.size(); i++) {
            CollageFragment fragment = (CollageFragment) mfragments.get(i);
            if (fragment != null) {
                fragment.refreshData();
            }
        }
    }

    /**
     * The base class handles the event first; only the "refreshCollage" tag reloads all three
     * tabs.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        LogUtils.e("post:" + postResult.getTag());
        if (postResult.getTag().equals("refreshCollage")) {
            for (int i = 0; i < mfragments.size(); i++) {
                CollageFragment fragment = (CollageFragment) mfragments.get(i);
                if (fragment != null) {
                    fragment.refreshData();
                }
            }
        }
    }
}
