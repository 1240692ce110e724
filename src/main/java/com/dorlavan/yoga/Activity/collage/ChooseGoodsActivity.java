/*
 * Lets the user pick one card item for an activity and return it to the calling screen. initView
 * sets up the header and requests the shop's goods. When the response code is "1", init builds
 * three ChooseGoodsFragment tabs, one per card type, all from the same parsed bean. Tapping the
 * header's confirm text collects the checked item through getCheckedData and finishes with result
 * code 1 and name, id and price extras. mfragments is filled only after the request succeeds, so
 * confirming earlier returns three null values.
 */
package com.dorlavan.yoga.Activity.collage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.fragment.collage.ChooseGoodsFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class ChooseGoodsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager pager;

    private List<String> list;

    @Override
    protected void initView() {
        // 与 Butterknife 配合使用
        View view = View.inflate(this, R.layout.activity_usercard, null);
        // Binds tab and pager from the inflated layout; init needs both, and the layout only shows
        // on screen once it is added to flContains below.
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ivBaseAdd.setVisibility(View.GONE);
        tv_base_share.setText("确定");
        tv_base_share.setVisibility(View.VISIBLE);
        flContains.addView(view);
        tvBaseTitle.setText("活动选择会员卡");

        // 页面的数据源  从服务器端获取数据 根据数据组装界面显示
        getPageData();

        // The same three values go into a Bundle and also in as direct extras, so the caller can
        // read them either way; all three may be null when nothing is checked.
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] data = getCheckedData();
                Bundle bundle = new Bundle();
                bundle.putString("name", data[0]);
                bundle.putString("id", data[1]);
                bundle.putString("price", data[2]);
                Intent mIntent = new Intent();
                mIntent.putExtras(bundle);
                mIntent.putExtra("name", data[0]);
                mIntent.putExtra("id", data[1]);
                mIntent.putExtra("price", data[2]);
                // 设置结果，并进行传送
                ChooseGoodsActivity.this.setResult(1, mIntent);
                finish();
            }
        });
    }

    /**
     * Posts the shop id and shows a loading dialog, which both callbacks hide. Only a non-empty
     * response whose code equals "1" builds the tabs; any other code shows the server's msg in a
     * toast.
     */
    private void getPageData() {
        String url = "http://api-test.example/mall/Shop/activityGoods";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        Logcat.e("返回的数据：" + response + "/" + PrefUtils.getShopId(ChooseGoodsActivity.this));
                        if (!TextUtils.isEmpty(response)) {
                            SecKillPageBean bean =
                                    JSON.parseObject(response, SecKillPageBean.class);
                            if (bean.getCode().equals("1")) {
                                init(bean);
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Appends three fragments to mfragments and never clears the list, so it relies on being
     * called once per screen.
     */
    private void init(SecKillPageBean data) {

        list = new ArrayList<>();
        // Type codes "1", "2" and "3" pair by position with the three titles added below, and
        // every fragment shares the one bean.
        fragment1 = ChooseGoodsFragment.newInstance("1", data);
        fragment2 = ChooseGoodsFragment.newInstance("2", data);
        fragment3 = ChooseGoodsFragment.newInstance("3", data);
        list.add("期限卡");
        list.add("次卡");
        list.add("储值卡");

        mfragments.add(fragment1);
        mfragments.add(fragment2);
        mfragments.add(fragment3);

        pager.setAdapter(
                new FragmentMarketPagerAdapter(getSupportFragmentManager(), mfragments,
                        list));
        // With three pages, a limit of 3 keeps every fragment alive, so a checked item survives
        // tab switches and getCheckedData can read all of them.
        pager.setOffscreenPageLimit(3);
        tab.setViewPager(pager);
        // Opens on the second tab.
        tab.setCurrentTab(1);
    }

    /**
     * Stays empty until the goods request succeeds and init fills it.
     */
    List<Fragment> mfragments = new ArrayList<>();
    ChooseGoodsFragment fragment1 = null;
    ChooseGoodsFragment fragment2 = null;
    ChooseGoodsFragment fragment3 = null;

    /**
     * Walks the tabs in order and copies name, id and price from each fragment that has a checked
     * item. A later tab overwrites an earlier one: with items checked on tabs 1 and 3, tab 3's
     * item is returned. Id and price become strings through concatenation.
     */
    private String[] getCheckedData() {
        String[] data = new String[3];
        for (int i = 0; i < mfragments.size(); i++) {
            ChooseGoodsFragment fragment = (ChooseGoodsFragment) mfragments.get(i);
            if (fragment != null) {
                if (fragment.getCheckedData() != null) {
                    Logcat.e("name:" + fragment.getCheckedData().getName() + "id:" + fragment.getCheckedData().getId());
                    data[0] = fragment.getCheckedData().getName();
                    data[1] = fragment.getCheckedData().getId() + "";
                    data[2] = fragment.getCheckedData().getPrice() + "";
                }

            }
        }
        return data;
    }

}
