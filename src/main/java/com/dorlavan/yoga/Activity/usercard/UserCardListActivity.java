/*
 * Shows a shop's membership cards in three swipeable tabs, and offers a top-right menu for adding
 * a card or sharing one card category. initView inflates the layout into the base container and
 * sets up the title bar. It then calls init, which pairs each tab title with a
 * MembershipCardFragment by list index. A tap on the base add icon runs rightOnclick, which builds
 * a context menu and passes the chosen item to handleMenuItem. Share items open ShareActivity with
 * a shop card-list URL whose trailing type code matches the code used by that category's tab
 * fragment.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.membership.CreatShopMembershipCard;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.YogaMenuBean;
import com.dorlavan.yoga.fragment.MembershipCardFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.wight.menu.YogaContextMenu;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class UserCardListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles, where index i labels mfragments entry i, so both lists must be kept in the same
     * order.
     */
    private List<String> list;
    private ViewPager pager;
    private SlidingTabLayout tab;
    /**
     * Filled only by init, which appends without clearing, so init expects to run once per
     * activity.
     */
    List<Fragment> mfragments = new ArrayList<>();

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_usercard, null);
        // The swipe-back gesture is turned off on this page.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        flContains.addView(view);
        tvBaseTitle.setText(CommonUtil.getString(R.string.usercard_title));
        initImmersionBars();
        setWhileTile();
        pager = (ViewPager) view.findViewById(R.id.vp);
        tab = (SlidingTabLayout) view.findViewById(R.id.tab);
        init();
    }

    /**
     * Rebuilt on every tap of the add icon, so the field holds only the latest menu.
     */
    YogaContextMenu contextMenu;

    /**
     * Dispatches on the item's text, so each case label must match a string added in rightOnclick
     * exactly, and an unmatched text does nothing. The URL ends in "type=" and each share case
     * appends its code. For example, 次卡分享 appends 2, the same code the 次卡 tab passes to its
     * fragment.
     */
    private void handleMenuItem(final List<YogaMenuBean> menuItems, int position) {
        String url = "https://mall.studio.example/mall/card/cardalllist?shopid=" + PrefUtils.getShopId(this) + "&type=";
        String json = PrefUtils.getBean(this);
        // The stored login JSON is parsed for every selection, though only the share cases read
        // the shop logo from it.
        LoginBean bean = JsonUtil.parseJsonToBean(json,LoginBean.class);
        switch (menuItems.get(position).getText()) {
            case "会员卡添加":
                startActivity(CreatShopMembershipCard.class);
                break;
            case "期限卡分享":
                Bundle bundle = new Bundle();
                bundle.putString("url",url+"1");
                bundle.putString("title","瑜伽卡列表  (瑜伽卡|本店所有瑜伽卡都已发布，欢迎学员来购买瑜伽卡。)");
                bundle.putString("description","点击查看详情");
                bundle.putString("imageUrl",bean.getData().getShop_logopath());
                startActivity(ShareActivity.class,bundle);
                break;
            case "次卡分享":
                Bundle bundle1 = new Bundle();
                bundle1.putString("url",url+"2");
                bundle1.putString("title","瑜伽卡列表  (瑜伽卡|本店所有瑜伽卡都已发布，欢迎学员来购买瑜伽卡。)");
                bundle1.putString("description","点击查看详情");
                bundle1.putString("imageUrl",bean.getData().getShop_logopath());
                startActivity(ShareActivity.class,bundle1);
                break;
            case "储值卡分享":
                Bundle bundle2 = new Bundle();
                bundle2.putString("url",url+"3");
                bundle2.putString("title","瑜伽卡列表  (瑜伽卡|本店所有瑜伽卡都已发布，欢迎学员来购买瑜伽卡。)");
                bundle2.putString("description","点击查看详情");
                bundle2.putString("imageUrl",bean.getData().getShop_logopath());
                startActivity(ShareActivity.class,bundle2);
                break;

        }
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        Log.d("UserCardListActivity", "statactivity: ");
        // This order sets the on-screen order, and the position given to the select callback
        // indexes this same list.
        final List<YogaMenuBean> menuItems = new ArrayList<>();
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "会员卡添加"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "期限卡分享"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "次卡分享"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "储值卡分享"));
        contextMenu = new YogaContextMenu(this)
                .addMenuList(menuItems)
                .dimBackground(true)
                .setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        Logcat.i("点击了菜单：" + menuItems.get(position));
                        handleMenuItem(menuItems, position);
                    }
                });

        // The menu is anchored to the base title bar's add icon.
        contextMenu.showMenu(ivBaseAdd);
    }

    private void init() {
        Log.d("initView", "initView: " + "11111111");
            list = new ArrayList<>();
            list.add("次卡");
            list.add("储值卡");
            list.add("期限卡");
            // Type codes 2, 3 and 1 line up with the titles above (次卡, 储值卡, 期限卡).
            mfragments.add(MembershipCardFragment.newInstance("2"));
            mfragments.add(MembershipCardFragment.newInstance("3"));
            mfragments.add(MembershipCardFragment.newInstance("1"));
            pager.setAdapter(new FragmentMarketPagerAdapter(getSupportFragmentManager(), mfragments, list));
            // Opens on the first tab, 次卡.
            pager.setCurrentItem(0);
            // Bound after the adapter is set so the tab strip can take its pages from the pager.
            tab.setViewPager(pager);
    }

}
