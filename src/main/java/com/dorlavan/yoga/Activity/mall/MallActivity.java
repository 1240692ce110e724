/*
 * Runs a shop screen with four bottom tabs, each showing one fragment inside the content
 * FrameLayout. Every tab change follows the same three steps: set the inherited title text, call
 * selectedFragment to hide all known fragments and then show or add the chosen one, and call
 * tabSelected so only the matching tab is marked selected. Tab clicks, showFragment and onResume
 * all drive this path. onResume can also jump straight to the cart or classify tab from an intent
 * extra.
 */
package com.dorlavan.yoga.Activity.mall;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.fragment.child.mall.MineFragment;
import com.dorlavan.yoga.fragment.child.mall.MallClassifyFragment;
import com.dorlavan.yoga.fragment.child.mall.MallHomeFragment;
import com.dorlavan.yoga.fragment.child.mall.ShopCartFragment;

/**
 * 商城：首页、商品分类、购物车、我的 四个标签页
 */

public class MallActivity extends BaseActivity {

    @BindView(R.id.content)
    FrameLayout mContent;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.ll_class)
    LinearLayout mLlClass;
    @BindView(R.id.ll_shop_cart)
    LinearLayout mLlShopCart;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;
    /**
     * Cached tab fragments, each null until its tab is first opened or it is found in the fragment
     * manager by tag.
     */
    MallHomeFragment mHomeFragment;
    MallClassifyFragment mClassifyFragment;
    ShopCartFragment mShopCartFragment;
    MineFragment mMineFragment;

    @Override
    protected void initView() {
        // The layout must be inflated and bound before initView(view) runs, because that method
        // reads the bound tab views.
        View view = View.inflate(this, R.layout.activity_mall, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        // The home tab is shown first.
        initView(view);
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    private void initView(View view) {
        tvBaseTitle.setText("商城");
        selectedFragment(0);
        tabSelected(mLlHome);
    }

    /**
     * fragment切换
     *
     * @param pos
     */
    private void selectedFragment(int pos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looking up existing fragments by tag lets the screen reuse fragments the manager already
        // holds while these fields are still null, so a second copy is not added over the first.
        if (mHomeFragment == null) mHomeFragment = (MallHomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (mClassifyFragment == null) mClassifyFragment = (MallClassifyFragment) getSupportFragmentManager().findFragmentByTag("classify");
        if (mShopCartFragment == null) mShopCartFragment = (ShopCartFragment) getSupportFragmentManager().findFragmentByTag("cart");
        if (mMineFragment == null) mMineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        // Every fragment known so far is hidden first, including any just found by tag, so only
        // the chosen one is visible after the commit.
        hideFragment(transaction);
        switch (pos) {
            case 0:
                // On the first visit the fragment is added with a tag, so later lookups find it.
                // On later visits the existing fragment is just shown. A pos outside 0–3 matches
                // no case, so the commit only hides fragments.
                if (mHomeFragment == null) {
                    mHomeFragment = new MallHomeFragment();
                    transaction.add(R.id.content, mHomeFragment, "home");
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                if (mClassifyFragment == null) {
                    mClassifyFragment = new MallClassifyFragment();
                    transaction.add(R.id.content, mClassifyFragment, "classify");
                } else {
                    transaction.show(mClassifyFragment);
                }
                break;
            case 2:
                if (mShopCartFragment == null) {
                    mShopCartFragment = new ShopCartFragment();
                    transaction.add(R.id.content, mShopCartFragment, "cart");
                } else {
                    transaction.show(mShopCartFragment);
                }
                break;
            case 3:
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    transaction.add(R.id.content, mMineFragment, "mine");
                } else {
                    transaction.show(mMineFragment);
                }
                break;
        }
        transaction.commit();

    }

    /**
     * fragment隐藏起来
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mClassifyFragment != null) {
            transaction.hide(mClassifyFragment);
        }
        if (mShopCartFragment != null) {
            transaction.hide(mShopCartFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    /**
     * 定义底部标签的点击状态
     *
     * @param linearLayout
     */
    private void tabSelected(LinearLayout linearLayout) {
        // All four tabs are cleared before one is set, so exactly one tab is selected afterwards.
        mLlHome.setSelected(false);
        mLlMine.setSelected(false);
        mLlClass.setSelected(false);
        mLlShopCart.setSelected(false);

        linearLayout.setSelected(true);
    }

    /**
     * One handler serves all four tabs. Each branch keeps title, fragment index and tab in step:
     * home 0, class 1, cart 2, mine 3.
     */
    @OnClick({R.id.ll_home, R.id.ll_class, R.id.ll_shop_cart, R.id.ll_mine})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_home:
                tvBaseTitle.setText("商城");
                selectedFragment(0);
                tabSelected(mLlHome);
                break;
            case R.id.ll_class:
                tvBaseTitle.setText("商品分类");
                selectedFragment(1);
                tabSelected(mLlClass);
                break;
            case R.id.ll_shop_cart:
                tvBaseTitle.setText("购物车");
                selectedFragment(2);
                tabSelected(mLlShopCart);
                break;
            case R.id.ll_mine:
                tvBaseTitle.setText("我的");
                selectedFragment(3);
                tabSelected(mLlMine);
                break;
        }

    }

    /**
     * Unlike selectedFragment, any pos outside 0–3 falls back to the home tab. For example,
     * showFragment(7) shows home with the title "商城".
     */
    public void showFragment(int pos) {

        switch (pos) {
            case 0:
                tvBaseTitle.setText("商城");
                selectedFragment(0);
                tabSelected(mLlHome);
                break;
            case 1:
                tvBaseTitle.setText("商品分类");
                selectedFragment(1);
                tabSelected(mLlClass);
                break;
            case 2:
                tvBaseTitle.setText("购物车");
                selectedFragment(2);
                tabSelected(mLlShopCart);
                break;
            case 3:
                tvBaseTitle.setText("我的");
                selectedFragment(3);
                tabSelected(mLlMine);
                break;
            default:
                tvBaseTitle.setText("商城");
                selectedFragment(0);
                tabSelected(mLlHome);
                break;
        }

    }

    /**
     * This runs on every resume, so while the intent still carries the extra it switches tabs
     * again each time. "F3" selects the cart (index 2) and "F2" selects classify (index 1).
     */
    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // A missing extra gives a null tag, which matches neither branch and leaves the
            // current tab unchanged.
            String tag = getIntent().getStringExtra("FrTag");
            if ("F3".equals(tag)) {
                tvBaseTitle.setText("购物车");
                selectedFragment(2);
                tabSelected(mLlShopCart);
            } else if ("F2".equals(tag)) {
                tvBaseTitle.setText("商品分类");
                selectedFragment(1);
                tabSelected(mLlClass);
            }
        }

    }
}
