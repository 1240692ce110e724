/*
 * Builds the shop home screen as one RecyclerView assembled from vlayout delegate adapters: a
 * banner, a four-cell menu grid, then a header row and a two-column product grid for each
 * commodity group the server returns. getSuccessView binds the views, fills the fixed menu data
 * and sends the home request, then creates the adapters and listeners. The shared response handler
 * parses the reply into mMallHomeBean, refills the banner lists in place and swaps out the group
 * adapters recorded in addAdapter. Pull-to-refresh repeats the request, scrolling shows or hides
 * the floating button bar, and taps open web, detail, search or list screens.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.Activity.mall.MallActivity;
import com.dorlavan.yoga.Activity.mall.MallComDetailsActivity;
import com.dorlavan.yoga.Activity.mall.MallComListActivity;
import com.dorlavan.yoga.Activity.mall.MallCrowdComListActivity;
import com.dorlavan.yoga.Activity.mall.MallSearchActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.BaseDelegateAdapter;
import com.dorlavan.yoga.adapter.mall.MallBannerHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallHotGridHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallMenuHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallMenuMoreAdapter;
import com.dorlavan.yoga.adapter.mall.MallNewGridHelperAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallComBean;
import com.dorlavan.yoga.bean.mall.MallHomeBean;
import com.dorlavan.yoga.bean.mall.MallMenuBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.listen.OnVerticalScrollListener;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.ViewUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallHomeFragment extends BasicFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.iv_cart)
    ImageView mIvCart;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;

    //DelegateAdapter
    DelegateAdapter adapters;

    MallNewGridHelperAdapter mallNewGridHelperAdapter;
    //新品商品
    List<MallComBean> mNewComList = new ArrayList<>();

    List<MallComBean> mHotComList = new ArrayList<>();


    //今日热门
    MallHotGridHelperAdapter mMallHotGridHelperAdapter;
    //商品分类
    MallMenuHelperAdapter mMenuHelperAdapter;
    //商品分类
    List<MallMenuBean> mMenuList = new ArrayList<>();


    MallMenuMoreAdapter mMenuMoreAdapter;

    MallMenuMoreAdapter mMenuMore2Adapter;

    List<String> mMoreList1 = new ArrayList<>();

    List<String> mMoreList2 = new ArrayList<>();

    //轮播图
    MallBannerHelperAdapter mBannerHelperAdapter;

    /**
     * Kept index-aligned with mBannerList: entry i here is the bean whose image URL is entry i
     * there. The banner click handler uses the clicked position to index this list, so both must
     * be rebuilt together.
     */
    List<MallHomeBean.BannerListBean> mBannerBeanList = new ArrayList<>();

    /**
     * Passed by reference to the banner adapter, so initBannerData clears and refills this same
     * list instead of replacing it, then notifies the adapter.
     */
    List<String> mBannerList = new ArrayList<>();

    int mDistance = 0;

    /**
     * Always 1 here; getComList does not put it into the request.
     */
    int pageIndex = 1;

    //商城实体类
    MallHomeBean mMallHomeBean;


    /**
     * Records the header and product adapters added by the last response. The next response
     * removes exactly these, leaving the banner and menu adapters in place.
     */
    private List<DelegateAdapter.Adapter> addAdapter = new ArrayList<>();


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {

        View view = View.inflate(mActivity, R.layout.fragment_mall_home, null);

        ButterKnife.bind(this, view);
        // initData runs before initView, but the response handler uses adapters and
        // mBannerHelperAdapter, which initView creates. It therefore relies on the reply arriving
        // after this method returns.
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        mActivity.setBar(0);

        mActivity.showLoadDialog("加载数据中...");

        getComList(pageIndex);

        // Each call appends four entries. Running initData a second time without clearing would
        // show eight menu cells.
        initMenu();

        initMoreData();
    }

    /**
     * 获取商城数据
     */
    private void getComList(int pageIndex) {

        // Tells the shared handler which request this reply belongs to.
        netTag = "initData";

        // Sent empty: the page argument is not added to it.
        Map map = new HashMap();

        Logcat.i("获取商城首页数据 :" + map.toString());

        HttpHelper.getInstance().get(mActivity, "https://mall-api.example/mall/Mall/mallIndex", map, mOkHttpResponseHandler);
    }


    //初始化数据
    private void initMenu() {
        mMenuList.add(new MallMenuBean("商品分类", R.drawable.icon_classificationofgoods));
        mMenuList.add(new MallMenuBean("热门商品", R.drawable.icon_newproduct));
        mMenuList.add(new MallMenuBean("众筹", R.drawable.icon_crowdfunding));
        mMenuList.add(new MallMenuBean("专题", R.drawable.icon_special));
    }

    private void initMoreData() {
        mMoreList1.add("新品推荐");
        mMoreList2.add("人气热销");

    }


    private void initView(View view) {

        mActivity.setBarTitle("商城");

        initRecyclerView();

        setListener();
    }

    private void initRecyclerView() {
// 设置回收复用池大小，（如果一屏内相同类型的 `View` 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建`View`）
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(recycledViewPool);
        // Caps the pool at 20 recycled views for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 20);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mActivity);

        mRvList.setLayoutManager(layoutManager);

        // The second argument lets several sub-adapters share view types. The group headers and
        // grids created later all use type 2.
        adapters = new DelegateAdapter(layoutManager, true);


        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setItemCount(1);
        linearLayoutHelper.setMarginBottom(100);


        GridLayoutHelper gridHelper0 = new GridLayoutHelper(3);
        gridHelper0.setMarginTop(10);
        gridHelper0.setVGap(2);  //控制子元素之间的垂直间距
        gridHelper0.setHGap(2);  //控制子元素之间的水平间距
        gridHelper0.setMarginLeft(30);
        gridHelper0.setMarginRight(30);
        gridHelper0.setMarginBottom(30);
        gridHelper0.setAutoExpand(true);  //是否自动填充空白区域
        gridHelper0.setBgColor(Color.parseColor("#f5f5f5"));
        gridHelper0.setWeights(new float[]{33f, 33f, 33f});


        GridLayoutHelper gridMenuHelper = new GridLayoutHelper(4);
        gridMenuHelper.setMarginTop(10);
        gridMenuHelper.setVGap(4);  //控制子元素之间的垂直间距
        gridMenuHelper.setHGap(4);  //控制子元素之间的水平间距
        gridMenuHelper.setMarginLeft(30);
        gridMenuHelper.setMarginRight(30);
        gridMenuHelper.setMarginBottom(30);
        gridMenuHelper.setAutoExpand(true);  //是否自动填充空白区域
        gridMenuHelper.setWeights(new float[]{25f, 25f, 25f, 25f});


        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();

        // The banner is a single full-width cell whose content is the image URL list.
        mBannerHelperAdapter = new MallBannerHelperAdapter(mBannerList, singleLayoutHelper, 1);
        adapters.addAdapter(mBannerHelperAdapter);


        mMenuHelperAdapter = new MallMenuHelperAdapter(mMenuList, gridMenuHelper, 2);
        adapters.addAdapter(mMenuHelperAdapter);


        GridLayoutHelper gridHelper1 = new GridLayoutHelper(2);
        gridHelper1.setMarginTop(10);
        gridHelper1.setVGap(10);  //控制子元素之间的垂直间距
        gridHelper1.setHGap(10);  //控制子元素之间的水平间距
        gridHelper1.setMarginLeft(30);
        gridHelper1.setMarginRight(30);
        gridHelper1.setMarginBottom(30);
        gridHelper1.setAutoExpand(true);  //是否自动填充空白区域
        gridHelper1.setBgColor(Color.parseColor("#f5f5f5"));
        gridHelper1.setWeights(new float[]{50f, 50f});


        mRvList.setAdapter(adapters);
    }

    public void setListener() {
        // Banner type "1" opens the bean's URL in the web screen. Any other type is treated as a
        // product and passes its id as commId to the detail screen.
        mBannerHelperAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View v, int position) {

                Logcat.i("BannerV 点击了：" + position);

                if (mBannerBeanList.get(position).getType().equals("1")) {
                    Bundle b = new Bundle();
                    b.putString("getUrl", mBannerBeanList.get(position).getUrl());
                    startActivity(YogaWebActivity.class, b);

                } else {
                    Bundle b = new Bundle();
                    b.putString("commId", mBannerBeanList.get(position).getId() + "");
                    startActivity(MallComDetailsActivity.class, b);
                }


            }
        });

        /**
         * 分类跳转
         */
        mMenuHelperAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View v, int position) {

                // Position 0 reopens MallActivity with FrTag "F2" and finishes the current host.
                // Positions 1 and 2 both pass the hot commodity id, to search and to the
                // crowdfunding list respectively. Position 3, the fourth menu entry, has no case,
                // so tapping it does nothing.
                switch (position) {
                    case 0:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("FrTag", "F2");
                        startActivity(MallActivity.class, bundle1);
                        mActivity.finish();
                        break;

                    case 1:
                        if (mMallHomeBean == null) {
                            break;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("categorySecondId", mMallHomeBean.getHotCommodity().getId() + "");
                        startActivity(MallSearchActivity.class, bundle2);
                        break;

                    case 2:
                        if (mMallHomeBean == null) {
                            break;
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("categorySecondId", mMallHomeBean.getHotCommodity().getId() + "");
                        startActivity(MallCrowdComListActivity.class, bundle3);
                        break;
                }

            }
        });


        //刷新监听
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same home request again. The reply then rebuilds the banner and
                // replaces every group section.
                getComList(pageIndex);
                if (mNewComList.size() > 0) {
                    if (mallNewGridHelperAdapter != null) {
                        Logcat.i("--------Tag");
                        mallNewGridHelperAdapter.notifyDataSetChanged();
                    }
                }


                // Runs right after the request is sent, so the spinner stops without waiting for
                // the reply.
                mSrlRefresh.setRefreshing(false);
            }
        });

        //滑动悬浮监听
        mRvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToTop() {
                super.onScrolledToTop();
                // The floating bar holding the top and cart buttons is hidden at the top and on
                // the scrolled-up callback, and shown on the bottom and scrolled-down callbacks.
                mLlLayout.setVisibility(View.GONE);
            }

            @Override
            public void onScrolledUp() {
                super.onScrolledUp();
                mLlLayout.setVisibility(View.GONE);
            }

            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                mLlLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrolledDown() {
                super.onScrolledDown();
                mLlLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    //加载头部

    BaseDelegateAdapter mHeadAdapter;


    private void initHeadView(MallHomeBean.CommodityListBeanX commodityListBeanX) {
        // A one-row linear section showing the group's name. Each header opens MallComListActivity
        // with no extras, so every group header leads to the same list.
        mHeadAdapter =
                new BaseDelegateAdapter(mActivity, new LinearLayoutHelper(), R.layout.layout_mall_more, 1, 2) {
                    @Override
                    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
                        super.onBindViewHolder(holder, position);

                        holder.setText(R.id.tv_mall_more_name, commodityListBeanX.getName());


                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(MallComListActivity.class);
                            }
                        });
                    }
                };
        // Recorded in addAdapter so the next response can remove it.
        adapters.addAdapter(mHeadAdapter);

        addAdapter.add(mHeadAdapter);

    }

    //商品适配器
    private void initItemData(MallHomeBean.CommodityListBeanX commodityListBeanX1) {

        // Two columns with gaps and margins converted from dp. With auto-expand off, an odd count
        // such as 5 products leaves the last one alone in a half-width cell.
        GridLayoutHelper layoutHelperHot = new GridLayoutHelper(2);
        layoutHelperHot.setBgColor(Color.WHITE);
        layoutHelperHot.setHGap(ViewUtil.dp2px(mActivity, 12));
        layoutHelperHot.setVGap(ViewUtil.dp2px(mActivity, 16));
        layoutHelperHot.setMarginLeft(ViewUtil.dp2px(mActivity, 12));
        layoutHelperHot.setMarginRight(ViewUtil.dp2px(mActivity, 12));
        layoutHelperHot.setMarginBottom(ViewUtil.dp2px(mActivity, 0));
        layoutHelperHot.setAutoExpand(false);

        BaseDelegateAdapter mItemAdapter =
                new BaseDelegateAdapter(mActivity, layoutHelperHot, R.layout.item_mall_com, commodityListBeanX1.getCommodityList().size(), 2) {
                    @Override
                    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
                        super.onBindViewHolder(holder, position);


                        // The product is looked up by the adapter position inside this group's own
                        // list, so positions start at 0 for each group.
                        MallHomeBean.CommodityListBeanX.CommodityListBean commodityListBean = commodityListBeanX1.getCommodityList().get(position);

                        holder.setText(R.id.tv_com_name, commodityListBean.getName());

                        // Formats the price into the R.string.$ resource pattern.
                        holder.setText(R.id.tv_com_price, String.format(mContext.getResources().getString(R.string.$), commodityListBean.getPrice()));

                        // Loads the product image and falls back to R.mipmap.icon if loading
                        // fails.
                        Glide.with(mContext).load(commodityListBean.getImage_url()).error(R.mipmap.icon).into((ImageView) holder.getView(R.id.iv_com_img));

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("commId", commodityListBean.getId() + "");
                                startActivity(MallComDetailsActivity.class, bundle);


                            }
                        });
                    }
                };
        adapters.addAdapter(mItemAdapter);

        addAdapter.add(mItemAdapter);

    }


    @OnClick({R.id.iv_cart, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                ((MallActivity) mActivity).showFragment(2);
                break;
            case R.id.iv_top:
                // Jumps to the banner at once, without a smooth scroll.
                mRvList.scrollToPosition(0);
                break;
        }

    }


    /**
     * 初始化轮播图片
     *
     * @param bannerList
     */

    private void initBannerData(List<MallHomeBean.BannerListBean> bannerList) {
        // Both lists are cleared first, so a refresh replaces the banners instead of appending. An
        // empty bannerList leaves the banner adapter with no images.
        mBannerBeanList.clear();
        mBannerList.clear();

        for (int i = 0; i < bannerList.size(); i++) {
            mBannerBeanList.add(bannerList.get(i));
            mBannerList.add(bannerList.get(i).getImage_url());
        }

        mBannerHelperAdapter.notifyDataSetChanged();
    }

    //region 网络请求回调
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {

        @Override
        public void onResponse(Request request, String response) {
            super.onResponse(request, response);
            // Hides the dialog opened in initData before any early return, so a failed result code
            // does not leave it showing.
            mActivity.hideLoadDialog();

            ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);

            // Only code "1" with non-null data counts as success. Otherwise the server's message
            // is shown and the current sections stay as they are.
            if (!resultBean.getCode().equals("1") || resultBean.getData() == null) {
                ToastUtil.showToast(resultBean.getMsg());
                return;
            }


            if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {

                mMallHomeBean = JSON.parseObject(resultBean.getData(), MallHomeBean.class);

                initBannerData(mMallHomeBean.getBannerList());

                // Removing the previous response's group adapters first keeps a refresh from
                // stacking a second copy of every section below the first.
                adapters.removeAdapters(addAdapter);
                addAdapter.clear();

                for (int i = 0; i < mMallHomeBean.getCommodityList().size(); i++) {

                    //标题栏头部
                    if (mMallHomeBean.getCommodityList().get(i).getCommodityList().size() > 0) {
                        initHeadView(mMallHomeBean.getCommodityList().get(i));
                    }
                    //加载商品列表适配
                    initItemData(mMallHomeBean.getCommodityList().get(i));
                }


            } else if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
            }

        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            // On a network failure, the loading dialog is dismissed and a generic error is shown.
            // Earlier content is left untouched.
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };
    //endregion
}
