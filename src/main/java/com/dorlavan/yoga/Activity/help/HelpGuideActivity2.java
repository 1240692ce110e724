/*
 * Shows a help screen inside BaseActivity's content container. It has a title bar with its action
 * area and add icon hidden, and a tab strip tied to a pager that holds a video-help fragment and
 * an FAQ fragment. initView() inflates the layout, binds views through ButterKnife, then fills a
 * title list and a fragment list in the same order and hands both to HAdapter. Leaving by the back
 * key or the back icon reports result code 900 to the caller.
 */
package com.dorlavan.yoga.Activity.help;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.HelpFaqFragment;
import com.dorlavan.yoga.fragment.HelpVideoFragment;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class HelpGuideActivity2 extends BaseActivity {

    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.tab_view)
    TabLayout mTabView;
    @BindView(R.id.vp_view)
    ViewPager mVpView;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;
    /**
     * Page titles: the entry at index i labels the fragment at index i of fragmentList, so the two
     * lists must be filled in the same order.
     */
    List tabList;
    List fragmentList;

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_help_guide, null);
        flContains.addView(view);
        // Swipe-to-go-back is switched off for this page, so horizontal swipes go to the pager
        // instead.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        // Binding must use the inflated view as its source, not the activity root, and must come
        // before initView(view), which uses the bound fields.
        ButterKnife.bind(this, view);
        initView(view);
    }

    private void initView(View view) {
        rlBaseAction.setVisibility(View.GONE);
        mIvBaseAdd.setVisibility(View.GONE);
        mTvBaseTitle.setText("帮助中心");
        tabList = new ArrayList();
        fragmentList = new ArrayList();
        tabList.clear();
        fragmentList.clear();
        tabList.add("教学视频");
        tabList.add("常见问题");
        fragmentList.add(new HelpVideoFragment());
        fragmentList.add(new HelpFaqFragment());

        // setupWithViewPager builds one tab per page and takes each label from
        // HAdapter.getPageTitle.
        mVpView.setAdapter(new HAdapter(getSupportFragmentManager(),tabList,fragmentList));
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        mVpView.setOffscreenPageLimit(2);
        mTabView.setupWithViewPager(mVpView);
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the caller's onActivityResult receives 900.
        setResult(900);
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.iv_baseBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                // Same result code as the back key, so the caller cannot tell which way the user
                // left.
                setResult(900);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("onActivityResult:" + requestCode + "/" + resultCode);
    }

    /**
     * Serves pages from the two lists. The count comes from the title list, so the fragment list
     * needs at least as many entries or getItem throws IndexOutOfBoundsException.
     */
    public class HAdapter extends FragmentPagerAdapter{
        List<Fragment> fragments;
        List<String>list;

        public HAdapter(FragmentManager fm,List<String>list,List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.list = list;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // There are zero pages when ListUtil reports the title list empty.
            return ListUtil.isEmpty(list) ? 0 : list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
