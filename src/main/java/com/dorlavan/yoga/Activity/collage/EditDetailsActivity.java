/*
 * Shows a two-tab editor for one group-purchase item. initView inflates the layout, binds the
 * pager and tab strip, and reads the title and item id from the intent. init then builds two
 * fragments for that id and links them to the tabs. The tab titles and fragments are matched by
 * index, so a new page needs an entry in both lists in the same position.
 */
package com.dorlavan.yoga.Activity.collage;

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
import com.dorlavan.yoga.fragment.EditCollageGoodsDetailsFragment;
import com.dorlavan.yoga.fragment.EditCollageRuleDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class EditDetailsActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.vp)
    ViewPager pager;
    @BindView(R.id.tab)
    SlidingTabLayout tab;

    private List<String> list;

    List<Fragment> mfragments = new ArrayList<>();

    /**
     * Read from the "ms_group_goods_id" extra before init runs; init passes it to both fragments,
     * and it is null if the extra is absent.
     */
    String ms_group_goods_id=null;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_usercard, null);
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ivBaseAdd.setVisibility(View.GONE);
        tv_base_share.setVisibility(View.GONE);
        flContains.addView(view);

        String title=getIntent().getStringExtra("name");
        ms_group_goods_id=getIntent().getStringExtra("ms_group_goods_id");
        tvBaseTitle.setText(title);

        init();
    }

    private void init() {
        list = new ArrayList<>();
        list.add("拼团商品");
        list.add("拼团规则");

        mfragments.add(EditCollageGoodsDetailsFragment.newInstance(ms_group_goods_id));
        mfragments.add(EditCollageRuleDetailsFragment.newInstance(ms_group_goods_id));

        pager.setAdapter(new FragmentMarketPagerAdapter(getSupportFragmentManager(), mfragments, list));

        // A limit of 2 covers both pages, so each fragment stays alive while the other is shown.
        pager.setOffscreenPageLimit(2);
        tab.setViewPager(pager);

        // Index 1 opens the screen on the second tab, the rule page, not the goods page.
        tab.setCurrentTab(1);

    }
}
