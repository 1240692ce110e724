/*
 * Hosts four tab pages in a view pager and keeps the bottom bar's icons and labels in step with
 * the page shown. Bar clicks go through onViewClicked to selectTab, which records the position,
 * switches the page, asks that page to load its data and restyles the bar. The back key needs two
 * presses within a time window to close the screen.
 */
package com.dorlavan.yoga;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.fragment.FragmentFactory;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.update.UpdateApkUtil;
import com.dorlavan.yoga.wight.NoScrollViewPager;

//主界面：首页、课程、营销、我的 四个底部标签
public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.llHome)
    LinearLayout llHome;
    @BindView(R.id.ivLesson)
    ImageView ivLesson;
    @BindView(R.id.tvData)
    TextView tvData;
    @BindView(R.id.llLesson)
    LinearLayout llLesson;
    @BindView(R.id.ivMine)
    ImageView ivMine;
    @BindView(R.id.tvMine)
    TextView tvMine;
    @BindView(R.id.llMine)
    LinearLayout llMine;
    @BindView(R.id.ivMarketing)
    ImageView ivMarketing;
    @BindView(R.id.tvMarketing)
    TextView tvMarketing;
    @BindView(R.id.llMakting)
    LinearLayout llMakting;

    /**
     * selectTab and getFragment both ask this factory for a page by position, so they reach the
     * page the pager shows only if create returns the same instance for a given position.
     */
    private FragmentFactory fragmentFactory = new FragmentFactory();
    private int position = 0;
    private long lastBackTime = 0;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_main, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        //各个标签页有自己的标题栏
        rl_head.setVisibility(View.GONE);
        // With four pages, a limit of 3 covers every page on either side of any current page, so
        // no page is torn down when tabs switch.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {
                return fragmentFactory.create(pos);
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        selectTab(0);
    }

    @Override
    protected void initData() {
        //每天检查一次新版本
        new UpdateApkUtil(this);
    }

    @OnClick({R.id.llHome, R.id.llLesson, R.id.llMakting, R.id.llMine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHome:
                selectTab(0);
                break;
            case R.id.llLesson:
                selectTab(1);
                break;
            case R.id.llMakting:
                selectTab(2);
                break;
            case R.id.llMine:
                selectTab(3);
                break;
        }
    }

    //切换页面，并把选中标签的图标和文字置为选中状态
    private void selectTab(int pos) {
        position = pos;
        // false switches without the scroll animation, so a jump from tab 0 to tab 3 does not
        // slide past the pages in between.
        viewPager.setCurrentItem(pos, false);
        //标签页显示时加载它的数据（课程页加载当前这一天的课表）
        ((BasicFragment) fragmentFactory.create(pos)).initData();
        // Both arrays follow the tab indexes from onViewClicked; e.g. pos 2 selects ivMarketing
        // and tvMarketing and greys the other three.
        View[] icons = {ivHome, ivLesson, ivMarketing, ivMine};
        TextView[] labels = {tvHome, tvData, tvMarketing, tvMine};
        for (int i = 0; i < labels.length; i++) {
            icons[i].setSelected(i == pos);
            labels[i].setSelected(i == pos);
            labels[i].setTextColor(CommonUtil.getColor(i == pos ? R.color.lesson_select : R.color.color9));
        }
    }

    public int getPosition() {
        return position;
    }

    public Fragment getFragment() {
        return fragmentFactory.create(position);
    }

    //再按一次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press after the window has passed starts over with the toast; only a second press
            // inside the window finishes the activity.
            if (System.currentTimeMillis() - lastBackTime > MAX_DOUBLE_BACK_DURATION) {
                lastBackTime = System.currentTimeMillis();
                ToastUtil.showToast("再按一次退出程序");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
