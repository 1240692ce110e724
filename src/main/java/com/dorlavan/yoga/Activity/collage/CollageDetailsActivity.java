/*
 * Shows one group-buy activity, identified by the "name" and "ms_group_goods_id" intent extras, in
 * three tabs: goods, rules and group list. getData fetches the details and hands the parsed bean
 * to the goods and rules fragments; the list fragment only gets the id when it is created. The
 * header text first opens EditDetailsActivity, and a return with result code 1 reloads the
 * details. setEditGone switches that same control to sharing, and a "refreshCollage" event closes
 * the screen with result code 2.
 */
package com.dorlavan.yoga.Activity.collage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CollageDetailsBean;
import com.dorlavan.yoga.fragment.CollageGoodsDetailsFragment;
import com.dorlavan.yoga.fragment.CollageRuleDetailsFragment;
import com.dorlavan.yoga.fragment.reports.CollageListFragment;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollageDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager pager;

    private List<String> list;

    CollageRuleDetailsFragment mRuleDetailsFragment;
    CollageGoodsDetailsFragment mGoodsDetailsFragment;
    CollageListFragment mCollageListFragment;

    @Override
    protected void initView() {
        // 与 Butterknife 配合使用
        View view = View.inflate(this, R.layout.activity_usercard, null);
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        ivBaseAdd.setVisibility(View.GONE);
        tv_base_share.setVisibility(View.VISIBLE);
        tv_base_share.setText("编辑");
        flContains.addView(view);
        // Both extras must be read before init, which passes ms_group_goods_id to the list
        // fragment and to the edit screen.
        title = getIntent().getStringExtra("name");
        ms_group_goods_id = getIntent().getStringExtra("ms_group_goods_id");
        tvBaseTitle.setText(title);
        init();
        getData();
    }

    private void init() {
        list = new ArrayList<>();
        list.add("拼团商品");
        list.add("拼团规则");
        list.add("团购列表");
        // Only the goods and rules fragments are kept as fields for getData to fill; the list
        // fragment works from the id alone.
        mGoodsDetailsFragment = new CollageGoodsDetailsFragment();
        mRuleDetailsFragment = new CollageRuleDetailsFragment();
        mCollageListFragment = CollageListFragment.newInstance(ms_group_goods_id);
        mfragments.add(mGoodsDetailsFragment);
        mfragments.add(mRuleDetailsFragment);
        mfragments.add(mCollageListFragment);

        pager.setAdapter(
                new FragmentMarketPagerAdapter(getSupportFragmentManager(), mfragments,
                        list));
        // Keeps all three pages alive, so the goods and rules fragments still hold the bean after
        // tab switches.
        pager.setOffscreenPageLimit(3);
        tab.setViewPager(pager);
        // Opens on the rules tab.
        tab.setCurrentTab(1);
        // Edit starts EditDetailsActivity with request code 1; onActivityResult reloads only when
        // that screen returns result code 1.
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CollageDetailsActivity.this, EditDetailsActivity.class);
                i.putExtra("name", title);
                i.putExtra("ms_group_goods_id", ms_group_goods_id);
                startActivityForResult(i, 1);
            }
        });
    }

    List<Fragment> mfragments = new ArrayList<>();
    /**
     * Set from the intent in initView. If the extra is missing it stays null, and getData then
     * sends the text "null" as the id.
     */
    String ms_group_goods_id = null;
    String title = null;

    /**
     * After the base class handles the event, a "refreshCollage" tag closes this screen with
     * result code 2.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        if (postResult.getTag().equals("refreshCollage")) {
            setResult(2);
            finish();
        }
    }

    /**
     * Turns the edit action into sharing. The text changes, and the new listener replaces the edit
     * listener because a View holds only one click listener.
     */
    public void setEditGone() {
        tv_base_share.setText("分享");
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link carries the shop id and this activity's ms_group_goods_id as
                // query parameters.
                String shareUrl = "http://h5.example/mall/card/groupcarddetail.html?shopid="
                        + PrefUtils.getShopId(CollageDetailsActivity.this) + "" +
                        "&actId=" + ms_group_goods_id;
                // The title and description are fixed, and the image URL and bitmap are passed as
                // null.
                AppShareUtil shareUtil = AppShareUtil.with(CollageDetailsActivity.this)
                        .setShareTitle("拼团")
                        .setShareDescription("开心团购，实惠享受。")
                        .setShareImgUrl(null)
                        .setBitmap(null)
                        .setShareUrl(shareUrl)
                        .build();
                shareUtil.share();
            }
        });
    }

    /**
     * Requests the details by id. A non-empty response with code 1 goes to both detail fragments;
     * another code shows the server's msg, and an empty body shows the network-error text.
     */
    public void getData() {
        String url = "http://market-api.example/api/Miaoshaapp/getPtDetail";
        OkHttpUtils.get()
                .url(url)
                .addParams("id", ms_group_goods_id + "")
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
                        LogUtils.e("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            CollageDetailsBean bean = JsonUtil.parseJsonToBean(response, CollageDetailsBean.class);
                            if (bean.getCode() == 1) {
                                // These fields are already set because initView calls init before
                                // getData.
                                mGoodsDetailsFragment.setCollageDetailsBean(bean);
                                mRuleDetailsFragment.setCollageDetailsBean(bean);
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
     * The request code is not checked, so any screen that returns result code 1 triggers a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            getData();
        }
    }


}
