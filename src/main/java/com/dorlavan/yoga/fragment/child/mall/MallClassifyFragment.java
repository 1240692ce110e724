/*
 * Shows a two-pane mall category screen: a left ListView of top-level category names and a right
 * RecyclerView laid out by vlayout, with a banner section above a three-column grid of
 * sub-categories. getSuccessView binds the views, builds the adapters, sends the category request
 * and then attaches the click listeners. The response is split into per-category banner and
 * sub-category lists, stored in parallel lists indexed by menu position. Picking a menu entry
 * copies that position's lists into the lists the adapters display, or shows an empty-state text
 * when both are empty. Tapping a banner or grid item opens MallSearchActivity with that item's id
 * as categorySecondId.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.mall.MallSearchActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallBannerHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallCategoryMenuAdapter;
import com.dorlavan.yoga.adapter.mall.MallComCategoryHelperAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallClassifyBean;
import com.dorlavan.yoga.bean.mall.MallClassifyDataBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallClassifyFragment extends BasicFragment {


    /**
     * These three fields are filled by MallClassifyFragment_ViewBinding when ButterKnife.bind runs
     * in getSuccessView.
     */
    @BindView(R.id.lv_menu_parent)
    ListView mLvMenuParent;
    @BindView(R.id.rv_menu_child)
    RecyclerView mRvList;
    @BindView(R.id.tv_null)
    TextView mTvNull;

    /**
     * Beans of the banners on screen, kept in step with mBannerList so a banner click position
     * maps to the right id.
     */
    List<MallClassifyBean.BannerBean> mBannerBeanList = new ArrayList<>();

    List<String> mBannerList = new ArrayList<>();
    List<String> mMenuList = new ArrayList<>();
    /**
     * One sub-category list per menu entry, at the same index as its name in mMenuList.
     */
    List<List<MallClassifyBean.CategorySecondListBean>> mClassAllList = new ArrayList<>();

    /**
     * mCategoryList is the instance the grid adapter displays, so its contents are replaced in
     * place rather than the field reassigned.
     */
    List<List<MallClassifyBean.BannerBean>> mBannerAllList = new ArrayList<>();
    List<MallClassifyBean.CategorySecondListBean> mCategoryList = new ArrayList<>();


    MallBannerHelperAdapter mBannerHelperAdapter;
    MallComCategoryHelperAdapter mCategoryHelperAdapter;
    MallCategoryMenuAdapter mMenuAdapter;


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        // initView needs the bound views, and setListener needs the adapters that initView
        // creates, so this order must hold.
        View view = View.inflate(mActivity, R.layout.fragment_mall_class, null);
        ButterKnife.bind(this, view);
        initView(view);
        initData();

        setListener();

        return view;
    }

    @Override
    public void initData() {
        super.initData();

        // netTag tells the shared response handler which request it is answering; the menu is
        // built only when it reads initData.
        netTag = "initData";
        mActivity.showLoadDialog("获取分类数据中");
        Map<String, String> map = new HashMap<>();
        // The empty map sends no parameters; the result arrives later in mOkHttpResponseHandler.
        HttpHelper.getInstance().get(mActivity, "https://shop-api.example/mall/Mall/commodityCategory", map, mOkHttpResponseHandler);
    }


    private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            String getJson = json;
            Logcat.i("resultBean：", getJson);
            // The loading dialog is hidden on every reply, success or failure, before parsing.
            mActivity.hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);

            // A reply counts as success only when code is "1" and data is present; otherwise the
            // server's msg is shown as a toast.
            if (!resultBean.getCode().equals("1") || resultBean.getData() == null) {//请求失败
                ToastUtil.showToast(resultBean.getMsg());
                return;
            } else if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {//初始化分类数据
                MallClassifyDataBean dataBean = JSON.parseObject(resultBean.getData(), MallClassifyDataBean.class);
                // The category field is serialized back to JSON and parsed again as a list, so
                // each element becomes a typed MallClassifyBean.
                List<MallClassifyBean> beanList = JSON.parseArray(JSON.toJSON(dataBean.getCategory()).toString(), MallClassifyBean.class);

                initClassMenu(beanList);
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };


    private void initView(View view) {
        mActivity.setBar(0);
        mActivity.setBarTitle("商品分类");
        mMenuAdapter = new MallCategoryMenuAdapter(mActivity, mMenuList, R.layout.item_mall_menu_category);
        mLvMenuParent.setAdapter(mMenuAdapter);

        // A dedicated pool keeps up to 20 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);

        viewPool.setMaxRecycledViews(0, 20);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mActivity);
        mRvList.setLayoutManager(layoutManager);

        DelegateAdapter mAdapters = new DelegateAdapter(layoutManager, true);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The banner section is a single row followed by a 100px bottom margin.
        linearLayoutHelper.setItemCount(1);
        linearLayoutHelper.setMarginBottom(100);

        // The adapter keeps the mBannerList instance, so initBannerData refreshes it by clearing,
        // refilling and notifying.
        mBannerHelperAdapter = new MallBannerHelperAdapter(mBannerList, linearLayoutHelper, 1);

        mAdapters.addAdapter(mBannerHelperAdapter);

        // Three equal-weight columns; with auto-expand, a short last row stretches to the full
        // width, e.g. 4 sub-categories give a row of 3 then one wide item.
        GridLayoutHelper gridHelper = new GridLayoutHelper(3);
        gridHelper.setMarginTop(10);
        gridHelper.setVGap(20);
        gridHelper.setHGap(20);
        gridHelper.setMarginLeft(30);
        gridHelper.setMarginRight(30);
        gridHelper.setMarginBottom(30);
        gridHelper.setAutoExpand(true);
        gridHelper.setWeights(new float[]{33f, 33f, 33f});
        mCategoryHelperAdapter = new MallComCategoryHelperAdapter(mActivity, mCategoryList, gridHelper, 2);

        mAdapters.addAdapter(mCategoryHelperAdapter);


        mRvList.setAdapter(mAdapters);
        mAdapters.notifyDataSetChanged();
    }

    private void setListener() {
        mLvMenuParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // mClassAllList and mBannerAllList are filled in the same loop as mMenuList, so a
                // menu position indexes both.
                Logcat.i("刷新子分类 ： " + position + "/" + mClassAllList.get(position).size() + "/" + mBannerAllList.get(position).size());
                mActivity.showLoadDialog("加载中...");
                mMenuAdapter.setSelectedPosition(position);
                mMenuAdapter.notifyDataSetChanged();
                //用所选分类的数据刷新右侧列表
                initViewData(mBannerAllList.get(position), mClassAllList.get(position));
                // The refresh runs synchronously on the UI thread, so the dialog is shown and
                // hidden within this one call.
                mActivity.hideLoadDialog();

            }
        });
        mCategoryHelperAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle mBundle = new Bundle();
                // position indexes mCategoryList, the list the grid is showing now, and the id is
                // passed as a string.
                mBundle.putString("categorySecondId", "" + mCategoryList.get(position).getId());
                startActivity(MallSearchActivity.class, mBundle);
            }
        });
        mBannerHelperAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Logcat.i("BannerV 点击了：" + position);
                Bundle mBundle = new Bundle();
                // position indexes mBannerBeanList, which initBannerData fills in the same order
                // as the banner images.
                mBundle.putString("categorySecondId", "" + mBannerBeanList.get(position).getId());
                startActivity(MallSearchActivity.class, mBundle);
            }
        });


    }

    private void initRvData(List<MallClassifyBean.CategorySecondListBean> categorySecondListBeans) {
        // Contents are cleared and refilled because the grid adapter holds this exact list
        // instance.
        mCategoryList.clear();
        mCategoryList.addAll(categorySecondListBeans);
        mCategoryHelperAdapter.notifyDataSetChanged();
    }

    /**
     * Each category appends its name plus fresh copies of its banners and sub-categories; the
     * copies matter because clearing the display lists must not wipe the stored ones.
     */
    private void initClassMenu(List<MallClassifyBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            mMenuList.add(beanList.get(i).getName());
            List<MallClassifyBean.CategorySecondListBean> mCategoryLists = new ArrayList<>();
            List<MallClassifyBean.BannerBean> mBannerLists = new ArrayList<>();
            mBannerLists.addAll(beanList.get(i).getBanner());
            mCategoryLists.addAll(beanList.get(i).getCategorySecondList());
            mClassAllList.add(mCategoryLists);
            mBannerAllList.add(mBannerLists);
        }
        // The first category is shown by default; the guard keeps an empty response from calling
        // get(0).
        if (!mClassAllList.isEmpty()) {
            mCategoryList.addAll(mClassAllList.get(0));
            initViewData(beanList.get(0).getBanner(), mClassAllList.get(0));
        }
        // The menu is notified only after every name has been added.
        mMenuAdapter.notifyDataSetChanged();
    }

    private void initViewData(List<MallClassifyBean.BannerBean> banner, List<MallClassifyBean.CategorySecondListBean> categorySecondListBeans) {
        // The empty text appears only when both lists are empty; e.g. 2 banners and 0
        // sub-categories still shows the list with a banner row and an empty grid.
        if (banner.size() <= 0 && categorySecondListBeans.size() <= 0) {//如果banner和数据都为0
            mTvNull.setText("当前分类等待更新\n请选择其它分类");
            mTvNull.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
        } else {
            mTvNull.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
            initBannerData(banner);
            initRvData(categorySecondListBeans);
        }


    }

    private void initBannerData(List<MallClassifyBean.BannerBean> banner) {
        // Both lists are rebuilt together so image i and bean i are always the same banner; an
        // empty input leaves both empty.
        mBannerList.clear();
        mBannerBeanList.clear();
        if (banner.size() > 0) {
            for (int i = 0; i < banner.size(); i++) {
                mBannerList.add(banner.get(i).getImage_url());
                mBannerBeanList.add(banner.get(i));
            }
        }
        mBannerHelperAdapter.notifyDataSetChanged();
    }

}
