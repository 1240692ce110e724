/*
 * Shows one flash-sale activity as three tabs (goods, rules, user list) and lets the shop edit it,
 * delete it or take it online or offline. Every action depends on detailsBean, which stays null
 * until the details request in getData succeeds, so each action checks it first and asks the user
 * to refresh if it is missing. A successful fetch sets detailsBean and isOffLine, relabels the
 * online/offline button and passes the data to the three fragments. Changes made here, or returned
 * from an edit screen with result code 1, call setResult(1) or reload the details.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FragmentMarketPagerAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ResultBean3;
import com.dorlavan.yoga.bean.SeckillDetailsV2Bean;
import com.dorlavan.yoga.fragment.seckill.SeckillGoodsFragment;
import com.dorlavan.yoga.fragment.seckill.SeckillRuleFragment;
import com.dorlavan.yoga.fragment.seckill.SeckillUserFragment;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * Its layout is inflated into the BaseActivity container, and all setup runs from initView.
 */
public class SecKillDetailsActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab_view)
    SlidingTabLayout mTabView;
    @BindView(R.id.vp_view)
    ViewPager mVpView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_del)
    TextView mTvDel;
    @BindView(R.id.tv_offline)
    TextView mTvOffline;
    /**
     * These tab titles line up by index with mFragments, so both lists must be kept in the same
     * order.
     */
    private List<String> list;
    private List<Fragment> mFragments = new ArrayList<>();
    private SeckillGoodsFragment mGoodsFragment;
    private SeckillRuleFragment mRuleFragment;
    private SeckillUserFragment mUserFragment;
    /**
     * This is set to 2 when edit is clicked, which picks EditPartSecKillActivity as the edit
     * screen.
     */
    private int flag = -1;//标志位用于编辑
    /**
     * This holds the last details parsed in getData and is null until the first successful
     * response.
     */
    private SeckillDetailsV2Bean detailsBean;
    /**
     * This is true when the server reports is_sx == 2. It is flipped after each successful toggle
     * in offLine.
     */
    private boolean isOffLine;

    @Override
    protected void initView() {
        // The views must be bound before init and getData run, because both use the bound pager,
        // tabs and refresh layout.
        View view = View.inflate(this, R.layout.activity_seckill_detail, null);
        ButterKnife.bind(this, view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        tv_base_share.setVisibility(View.VISIBLE);
        tvBaseTitle.setText("秒杀活动");
        tv_base_share.setText("分享");
        // init comes before getData so the fragment fields are set when the response arrives,
        // although the callback also checks them for null.
        init();
        getData();
        setOnListener();
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        // A pull-to-refresh fetches the details again, and getData ends the refresh animation on
        // both success and error.
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Logcat.i("refreshing...");
                getData();
            }
        });
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the fetched details: stype 3 only shows a coming-soon toast, stype
                // 2 shares a link built from the shop id and ms_group_goods_id, and any other
                // stype does nothing.
                if(detailsBean != null){
                    if(detailsBean.getStype() == 3){
                        ToastUtil.showToast("课程活动分享敬请期待");
                    }else if(detailsBean.getStype() == 2){
                        String shareUrl = "http://share.example/mall/card/flashdetail.html?shopid="+ PrefUtils.getShopId(SecKillDetailsActivity1.this)+
                                "&actId="+ detailsBean.getMs_group_goods_id();
                        AppShareUtil shareUtil = AppShareUtil.with(SecKillDetailsActivity1.this)
                                .setShareTitle("限时秒杀")
                                .setShareDescription(detailsBean.getCard_name()+"会员卡，先到先得买到就是赚到！")
                                .setShareImgUrl(null)
                                .setBitmap(null)
                                .setShareUrl(shareUrl)
                                .build();
                        shareUtil.share();
                    }

                }else {
                    ToastUtil.showToast("网络连接失败，请刷新重试");
                }
            }
        });
    }

    private void init() {
        list = new ArrayList<>();
        list.add("秒杀商品");
        list.add("秒杀规则");
        list.add("秒杀列表");

        mGoodsFragment = new SeckillGoodsFragment();
        mRuleFragment = new SeckillRuleFragment();
        mUserFragment = new SeckillUserFragment();

        mFragments.add(mGoodsFragment);
        mFragments.add(mRuleFragment);
        mFragments.add(mUserFragment);

        // The adapter gets the fragment list and the title list, and tab i shows fragment i.
        mVpView.setAdapter(new FragmentMarketPagerAdapter(getSupportFragmentManager(), mFragments, list));
        //设置缓存的fragment
        mVpView.setOffscreenPageLimit(3);
        mTabView.setViewPager(mVpView);
        // The tabs open on index 1, the rules tab, not the first tab.
        mTabView.setCurrentTab(1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logcat.e("result code " + resultCode);
        // The edit screens are started with request code 1, and only result code 1 triggers a
        // reload, so cancelling an edit leaves the current data in place.
        if (resultCode == 1) {
            getData();
        }
    }

    @OnClick({R.id.tv_edit, R.id.tv_del, R.id.tv_offline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_offline:
                offLine();
                break;
            case R.id.tv_del:
                showDeleteDialog();
                break;
            case R.id.tv_edit:
                // flag is set to 2 before the check below, so this path starts
                // EditPartSecKillActivity.
                flag = 2;
                if (detailsBean == null) {
                    ToastUtil.showToast("网络错误,请刷新重试");
                    break;
                }
                Bundle bundle = new Bundle();
                // The details go out twice, once as a Serializable and once as a fastjson string,
                // under the keys "mBean" and "json".
                bundle.putSerializable("mBean", detailsBean);
                bundle.putString("json", JSON.toJSONString(detailsBean));
                if (flag != -1 && flag == 2) {
                    Intent i = new Intent(this, EditPartSecKillActivity.class);
                    i.putExtras(bundle);
                    startActivityForResult(i, 1);
                } else {
                    Intent i = new Intent(this, EditAllSecKillActivity.class);
                    i.putExtras(bundle);
                    startActivityForResult(i, 1);
                }
                break;
        }
    }

    private void getData() {
        // The ms_group_goods_id comes from the "goods_Id" extra. If that extra is missing, "" +
        // null sends the literal text "null".
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + PrefUtils.getShopId(this));
        map.put("ms_group_goods_id", "" + bundle.getString("goods_Id"));
        OkHttpUtils.post().url("http://test-api.example/mall/idyoga_business/getSecKillActDetail")
                .params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(getString(R.string.net_error));
                        mSrlRefresh.finishLoadmore();
                        mSrlRefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The refresh is ended before parsing so the spinner stops whatever the
                        // response holds.
                        mSrlRefresh.finishLoadmore();
                        mSrlRefresh.finishRefresh();
                        Logcat.i("onResponse " + response);
                        if (TextUtils.isEmpty(response)) {
                            ToastUtil.showToast("获取秒杀详情数据失败，请重试");
                        } else {
                            ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
                            // Only code "1" counts as success. Any other code shows the
                            // network-error toast and leaves detailsBean as it was.
                            if (resultBean.getCode().equals("1")) {
                            detailsBean = JSON.
                                        parseObject(resultBean.getData(), SeckillDetailsV2Bean.class);
                                // is_sx == 2 means the activity is offline, so the button offers
                                // to bring it online. Any other value means it is online, and the
                                // button offers to take it offline.
                                if(detailsBean.getIs_sx() == 2){
                                    isOffLine = true;
                                    mTvOffline.setText("活动上线");
                                }else {
                                    isOffLine = false;
                                    mTvOffline.setText("活动下线");
                                }
                                if (mGoodsFragment != null) {
                                    // The goods tab gets a single name: the course name when stype
                                    // is 3, otherwise the card name.
                                    mGoodsFragment.setData(detailsBean.getStype() == 3 ? detailsBean.getCourse_name() : detailsBean.getCard_name());
                                }
                                if (mRuleFragment != null) {
                                    mRuleFragment.setData(detailsBean);
                                }
                                if (mUserFragment != null) {
                                    mUserFragment.setData(detailsBean);
                                }

                            } else {
                                ToastUtil.showToast(getString(R.string.net_error));
                            }
                        }

                    }
                });

    }


    /**
     * 删除秒杀
     */
    public void showDeleteDialog() {

        // The confirm dialog reuses the card-freeze layout with its own message. Confirm runs
        // delSecKill and then dismisses, and cancel only dismisses.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_freeze, null);
        TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        TextView btn_cancle = (TextView) view.findViewById(R.id.tv_cancel);

        tv_note.setText("您确定要删除活动吗?");
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delSecKill();
                dialog.dismiss();
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // The current window attributes are copied first so that only the width and height change,
        // making the dialog full width and as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close the dialog, so the user must choose confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 删除该秒杀
     */
    private void delSecKill() {

        final String url = "http://market-api.example/api/Miaoshaapp/delGroupGoods";
        Map<String, String> keys = new HashMap<>();
        // detailsBean must be checked before building the parameters, since goods_id and
        // ms_group_goods_id are read from it.
        if (detailsBean == null) {
            ToastUtil.showToast("网络错误,请刷新重试");
            return;
        }
        keys.put("goods_id", "" + detailsBean.getGoods_id());
        keys.put("ms_group_goods_id", ""+detailsBean.getMs_group_goods_id());
        // is_deleted=1 marks the activity as deleted.
        keys.put("is_deleted", "1");
        Logcat.e("url:" + url + "参数:" + keys.toString());
        // The loading dialog is hidden in both callbacks, before anything else, so it never stays
        // on screen.
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.get().url(url).params(keys).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        Logcat.i("json:" + response);
                        if (TextUtils.isEmpty(response)) {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            return;
                        }
                        ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                        // On success the result is set to 1 and the screen closes, so the caller
                        // can tell that a change was made.
                        if (bean.getCode().equals("1")) {//请求成功
                            setResult(1);
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 改变上下线状态
     */
    private void offLine() {

        final String url = "http://market-api.example/api/Miaoshaapp/sxGroupGoods";
        Map<String, String> keys = new HashMap<>();
        if (detailsBean == null) {
            ToastUtil.showToast("网络错误,请刷新重试");
            return;
        }
        keys.put("goods_id", "" + detailsBean.getGoods_id());
        keys.put("ms_group_goods_id", ""+detailsBean.getMs_group_goods_id());
        // The request asks for the opposite of the current state. For example, if is_sx was 2,
        // isOffLine is true, so is_sx=1 is sent to bring the activity online.
        keys.put("is_sx", isOffLine ? "1" : "2");
        Logcat.e("url:" + url + "参数:" + keys.toString());
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.get().url(url).params(keys).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        Logcat.i("seckill offLine  response json:" + response);
                        if (TextUtils.isEmpty(response)) {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            return;
                        }
                        ResultBean3 bean = JsonUtil.parseJsonToBean(response, ResultBean3.class);
                        // The local state flips only after the server confirms, and the button
                        // label follows the new value. For example, true becomes false and the
                        // label switches to the take-offline text.
                        if (bean.getCode().equals("1")) {//请求成功
                            setResult(1);
                            isOffLine = !isOffLine;
                            if(isOffLine){
                                mTvOffline.setText("活动上线");
                            }else {
                                mTvOffline.setText("活动下线");
                            }
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

}
