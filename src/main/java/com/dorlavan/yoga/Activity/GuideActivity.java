/*
 * Shows a three-page swipeable intro, then opens MainActivity and closes itself when the enter
 * button is tapped. Each page is a plain centered TextView built from PAGES. initView inflates the
 * layout, binds the views and hides the inherited header. It then wires the pager adapter and a
 * page listener that reveals the enter button only on the last page.
 */
package com.dorlavan.yoga.Activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.util.CommonUtil;

/**
 * 首次启动的引导页，最后一页的按钮进入主界面
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_enter)
    Button btnEnter;

    /**
     * Page count and order come from this array alone. Adding an entry adds a page, and whichever
     * entry is last is the page that shows the enter button.
     */
    private static final String[] PAGES = {"排课、约课，一部手机全搞定", "会员、会员卡，轻松管理", "秒杀、拼团，营销更简单"};

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_guide, null);
        // Binding must come before any use of vpGuide or btnEnter below, which are null until
        // then.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rl_head.setVisibility(View.GONE);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setTextColor(CommonUtil.getColor(R.color.title_color));
                page.setText(PAGES[position]);
                // The adapter must add the page to the container itself; destroyItem removes that
                // same object when the pager drops the page.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button and positions 0 and 1 hide
                // it. ViewPager does not report the initial page here, so before the first swipe
                // the button's state comes from the layout.
                btnEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the guide off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
