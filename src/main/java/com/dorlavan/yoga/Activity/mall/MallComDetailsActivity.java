/*
 * Shows one mall product. On load it posts the product id from the intent extras to a product-info
 * endpoint, and the response fills a vlayout RecyclerView built from banner, info, liked-products
 * and web-details adapters. Scrolling fades the top bar in over the bar's own height. The cart and
 * buy buttons need a stored user id and loaded details; they open one shared SKU dialog, and its
 * choice is posted as an add-to-cart or an immediate-order request. All requests share one
 * response handler, and the netTag field, set just before each post, decides how a successful
 * reply is read; an order reply leads on to the order-creation screen.
 */
package com.dorlavan.yoga.Activity.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallBannerHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallComDeatilsGridHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallComInfoHelperAdapter;
import com.dorlavan.yoga.adapter.mall.MallComWebDetailsHelperAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallComBuyBean;
import com.dorlavan.yoga.bean.mall.MallComDetailsBean;
import com.dorlavan.yoga.bean.mall.MallShopCartBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.ViewUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.suk.SkuBean;
import com.dorlavan.yoga.wight.suk.YogaSkuResultBean;
import com.dorlavan.yoga.wight.suk.YogaSukDialog;
import com.dorlavan.yoga.wight.suk.YogaSukResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MallComDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_com_collection)
    TextView mTvComCollection;
    @BindView(R.id.tv_cart_submit)
    TextView mTvCartSubmit;
    @BindView(R.id.tv_buy_submit)
    TextView mTvBuySubmit;
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_details)
    TextView mTvDetails;
    @BindView(R.id.tv_cart)
    TextView mTvCart;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.rl_bar_info)
    RelativeLayout mRlBarInfo;
    @BindView(R.id.rl_bar_details)
    RelativeLayout mRlBarDetails;
    @BindView(R.id.iv_cart)
    ImageView mIvCart;
    @BindView(R.id.ll_shop_cart)
    LinearLayout mLlShopCart;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_layout_bar)
    RelativeLayout mLlLayoutBar;
    @BindView(R.id.iv_info)
    ImageView mIvInfo;
    @BindView(R.id.iv_details)
    ImageView mIvDetails;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    /**
     * Read from the "commId" extra in initData; it stays null when the intent has no extras, and
     * is still sent as the commodityId.
     */
    private String comId;
    private MallBannerHelperAdapter mBannerHelperAdapter;
    private MallComInfoHelperAdapter mComInfoHelperAdapter;
    private MallComDeatilsGridHelperAdapter mLikeGridHelperAdapter;
    private MallComWebDetailsHelperAdapter mWebDetailsHelperAdapter;

    /**
     * Handed to the banner adapter when that adapter is built, while still empty; initBannerData
     * appends image urls to it later and then notifies the adapter.
     */
    private List<String> mBannerList = new ArrayList<>();
    private DelegateAdapter adapters;
    private VirtualLayoutManager layoutManager;
    private MallComDetailsBean mComDetailsBean;
    /**
     * Filled from each detail response and passed to the liked-products adapter both at
     * construction and again through setData.
     */
    private List<MallComDetailsBean.LikeCommodityBean> mLikeBeanList = new ArrayList<>();
    /**
     * A single dialog serves both the cart and the buy buttons; each click re-initialises it with
     * the loaded product before showing it.
     */
    private YogaSukDialog mSukDialog;
    /**
     * Rebuilt by initSuk from the product's properties and handed to the dialog on every cart or
     * buy click.
     */
    private List<SkuBean> mSkuBeanList = new ArrayList<>();
    private String userId;
    private String cookieId;

    @Override
    protected void initView() {
        // The layout is inflated and bound by hand, then added to the base class's flContains
        // container with the base action bar hidden. Binding has to happen before initView, which
        // uses the bound mRvList.
        View view = View.inflate(this, R.layout.activity_mall_com_details, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        // initView must run before setListener, because setListener registers a click listener on
        // mComInfoHelperAdapter, which initRv creates.
        initView(view);
        setListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // The shared handler reads this tag when the reply arrives and treats it as the detail
        // load.
        netTag = "initData";
        // The loading dialog is hidden in both onResponse and onError of the shared handler.
        showLoadDialog("加载中...");
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            comId = bundle.getString("commId");
            Logcat.i("商品ID：" + comId);
        } else {
            Logcat.e("缺少参数");
        }
        // userId is read here at load time; executeNext reads the id again at click time.
        userId = PrefUtils.getAdminId(this);
        Map<String, String> map = new HashMap<>();
        map.put("commodityId", comId);
        HttpHelper.getInstance().post(MallComDetailsActivity.this, "https://mall.example/mall/Mall/commodityInfo", map, mOkHttpResponseHandler);
    }

    private void initView(View view) {
        // The layout manager must exist before initRv, which gives it to both the RecyclerView and
        // the DelegateAdapter.
        layoutManager = new VirtualLayoutManager(this);
        //sku弹窗添加
        mSukDialog = new YogaSukDialog();
        // Initial dialog values only; every cart or buy click calls initViewData again with the
        // product's name, image, price and inventory.
        mSukDialog.initViewData("测试商品", "", 1.00, 100);
        mSukDialog.initBooData(false, true);
        initRv();
    }

    private void initRv() {
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        // Lets the pool keep up to 20 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 20);
        mRvList.setLayoutManager(layoutManager);
        // The true flag makes vlayout's DelegateAdapter use the sub-adapters' item view types as
        // they are.
        adapters = new DelegateAdapter(layoutManager, true);
        //建立独立的展示模块，如banner
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        //定义需要布局模块的数量
        linearLayoutHelper.setItemCount(1);
        // Three equal-weight columns with 4px gaps between rows and columns, margins of 30 on the
        // left, right and bottom, and 10 on top.
        GridLayoutHelper gridHelper = new GridLayoutHelper(3);
        gridHelper.setMarginTop(10);
        gridHelper.setVGap(4); //行间距
        gridHelper.setHGap(4); //列间距
        gridHelper.setMarginLeft(30);
        gridHelper.setMarginRight(30);
        gridHelper.setMarginBottom(30);
        gridHelper.setAutoExpand(true);
        gridHelper.setWeights(new float[]{33f, 33f, 33f});
        // The adapters are added in display order: banner, product info, liked products, then web
        // details last.
        mBannerHelperAdapter = new MallBannerHelperAdapter(mBannerList, linearLayoutHelper, 1, 100);
        adapters.addAdapter(mBannerHelperAdapter);

        // mComDetailsBean is still null here; the response handler supplies it later through
        // setComDetailsBean.
        mComInfoHelperAdapter = new MallComInfoHelperAdapter(this, mComDetailsBean, linearLayoutHelper, 2);
        adapters.addAdapter(mComInfoHelperAdapter);

        mLikeGridHelperAdapter = new MallComDeatilsGridHelperAdapter(this, mLikeBeanList, linearLayoutHelper, 3);
        adapters.addAdapter(mLikeGridHelperAdapter);

        // No url yet; setUrl is called once the detail response arrives.
        mWebDetailsHelperAdapter = new MallComWebDetailsHelperAdapter(null, linearLayoutHelper, 4);
        adapters.addAdapter(mWebDetailsHelperAdapter);
        mRvList.setAdapter(adapters);
        int itemCount = mWebDetailsHelperAdapter.getItemCount();
        long itemId = mWebDetailsHelperAdapter.getItemId(0);
        Logcat.i("getItemViewType:" + itemId);
    }

    protected void setListener() {
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //覆写该方法，获取偏移量
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulating dy tracks the total vertical offset since the listener was added,
                // so scrolling back up lowers it again.
                mDistance += dy;
                //监听的是全局RecyclerView的滑动
                if (mDistance <= 0) {
                    mTvBack.setTextColor(CommonUtil.getColor(R.color.white));
                    mLlLayoutBar.setBackgroundColor(Color.argb(0, 144, 151, 166));
                    mLlLayout.setVisibility(View.GONE);
                    mIvBaseBack.setImageResource(R.drawable.back);

                } else if (mDistance > 0 && mDistance <= ViewUtil.getViewHeight(mLlLayoutBar)) {
                    // For example, with a 120px bar and mDistance 60, scale is 0.5 and alpha is
                    // 127.5, which the cast below truncates to 127.
                    float scale = (float) mDistance / ViewUtil.getViewHeight(mLlLayoutBar);

                    float alpha = (255 * scale);

                    // 只是layout背景透明度渐变动画
                    mLlLayoutBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mTvBack.setTextColor(CommonUtil.getColor(R.color.black));
                    mLlLayout.setVisibility(View.VISIBLE);
                    mIvBaseBack.setImageResource(R.drawable.icon_back_black);
                } else {
                    mLlLayoutBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mTvBack.setTextColor(CommonUtil.getColor(R.color.black));
                    mLlLayout.setVisibility(View.VISIBLE);
                    mIvBaseBack.setImageResource(R.drawable.icon_back_black);
                }
            }
        });
        // Tapping the rl_suk view in the info item replays the cart button's click. performClick
        // runs that listener even when initBuyType has hidden the button, so the login and
        // loaded-data checks still apply.
        mComInfoHelperAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_suk:
                        mTvCartSubmit.performClick();
                        break;
                }
            }
        });
    }

    /**
     * One handler serves the detail, add-to-cart and order requests. Each reply is interpreted
     * according to whatever netTag holds at the moment it arrives.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String getJson) {
            super.onResponse(request, getJson);
            Logcat.i("resultBean：", getJson);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            // The reply counts as a success only when code is "1" and data is non-null; anything
            // else shows the server's message.
            if (resultBean.getCode().equals("1") && null != resultBean.getData()) {
                //初始化数据
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    mComDetailsBean = JSON.parseObject(resultBean.getData(), MallComDetailsBean.class);
                    // initSuk runs here so that mSkuBeanList is ready before the dialog can use
                    // it.
                    initSuk(mComDetailsBean);
                    initBuyType(mComDetailsBean.getCommodity().getIs_cart());
                    initBannerData(mComDetailsBean.getBanner());
                    // The liked products are appended to the shared list and then pushed to the
                    // grid adapter through setData.
                    mLikeBeanList.addAll(mComDetailsBean.getLikeCommodity());
                    //刷新数据
                    mComInfoHelperAdapter.setComDetailsBean(mComDetailsBean);
                    mLikeGridHelperAdapter.setData(mLikeBeanList);
                    mWebDetailsHelperAdapter.setUrl(mComDetailsBean.getCommodity().getUrl());
                } else if (!StringUtil.isBank(netTag) && netTag.equals("addShopCart")) {
                    ToastUtil.showToast(resultBean.getMsg());

                } else if (!StringUtil.isBank(netTag) && netTag.equals("buy")) {
                    // The order reply's data is a JSON array; toComBuy reads only its first brand
                    // and that brand's first commodity.
                    List<MallComBuyBean> list = JSON.parseArray(resultBean.getData(), MallComBuyBean.class);
                    toComBuy(list);
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    /**
     * 0 shows only the cart button, 1 shows only the buy button, and 2 shows both. Any other value
     * leaves both buttons as the layout declares them.
     */
    private void initBuyType(int is_cart) {
        if (is_cart == 0) {
            mTvCartSubmit.setVisibility(View.VISIBLE);
            mTvBuySubmit.setVisibility(View.GONE);
        } else if (is_cart == 1) {
            mTvCartSubmit.setVisibility(View.GONE);
            mTvBuySubmit.setVisibility(View.VISIBLE);
        } else if (is_cart == 2) {
            mTvCartSubmit.setVisibility(View.VISIBLE);
            mTvBuySubmit.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 创建订单跳转
     */
    private void toComBuy(List<MallComBuyBean> list) {
        List<MallShopCartBean> mBuyItemList = new ArrayList<>();
        // The total is unit price times quantity; for example, a price of 12.5 with a cartSum of 3
        // gives 37.5.
        Double payPrice = Double.valueOf(list.get(0).getCommodityList().get(0).getCommodityPrice()) * list.get(0).getCommodityList().get(0).getCartSum();
        MallShopCartBean mallShopCartBean = new MallShopCartBean();
        List<MallShopCartBean.CommodityBean> beanList = new ArrayList<>();
        MallShopCartBean.CommodityBean commodityListBean = new MallShopCartBean.CommodityBean();
        MallComBuyBean.CommodityListBean data = list.get(0).getCommodityList().get(0);
        mallShopCartBean.setBrand_name(list.get(0).getName());
        // cartId is parsed into the int id of the cart entry.
        commodityListBean.setId(Integer.valueOf(data.getCartId()));
        commodityListBean.setName(data.getCommodityName());
        commodityListBean.setSum(data.getCartSum());
        commodityListBean.setImage_url(data.getCommodityImageUrl());
        commodityListBean.setMoney(data.getCommodityPrice());
        commodityListBean.setAttr_name_one(data.getPropertyInfoOne());
        commodityListBean.setAttr_name_two(data.getPropertyInfoTwo());
        // The item is marked selected for the order screen.
        commodityListBean.setSelect(true);
        Logcat.i("--------" + commodityListBean.toString());
        beanList.add(commodityListBean);
        mallShopCartBean.setCommodity(beanList);
        // The single item is wrapped in a one-shop list, which is passed under "children" together
        // with "payPrice" to MallCreateOrderActivity.
        mBuyItemList.add(mallShopCartBean);
        Bundle bundle = new Bundle();
        bundle.putDouble("payPrice", payPrice);
        bundle.putParcelableArrayList("children", (ArrayList<? extends Parcelable>) mBuyItemList);
        startActivity(MallCreateOrderActivity.class, bundle);
    }

    /**
     * Accumulated vertical scroll offset, starting at 0, that the scroll listener uses for the bar
     * fade.
     */
    int mDistance = 0;


    /**
     * 初始化Banner数据
     *
     * @param data
     */
    private void initBannerData(List<MallComDetailsBean.BannerBean> data) {
        // Appends to whatever mBannerList already holds; nothing clears it first.
        for (int i = 0; i < data.size(); i++) {
            mBannerList.add(data.get(i).getImage_url());
        }
        mBannerHelperAdapter.notifyDataSetChanged();
    }

    private void initSuk(MallComDetailsBean comDetailsBean) {
        // The list is cleared first, so null details or an empty property list leave it empty.
        mSkuBeanList.clear();
        if (null != comDetailsBean) {
            if (comDetailsBean.getProperty().size() > 0) {
                for (int i = 0; i < comDetailsBean.getProperty().size(); i++) {
                    MallComDetailsBean.PropertyBean propertyBean = comDetailsBean.getProperty().get(i);
                    // Each product property becomes one SkuBean holding its id, money and two
                    // property-info values.
                    mSkuBeanList.add(new SkuBean(propertyBean.getId(), propertyBean.getMoney(), propertyBean.getId(), propertyBean.getPropertyInfoOne(), propertyBean.getPropertyInfoTwo()));
                }
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_bar_info, R.id.rl_bar_details, R.id.ll_shop_cart, R.id.ll_collect,
            R.id.tv_buy_submit, R.id.tv_cart_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_bar_info:
                mRvList.smoothScrollToPosition(0);
                break;
            case R.id.rl_bar_details:
                // This gives the index of the first web-details item; for example, 4 items in
                // total and 1 web item gives position 3.
                int itemPosition = adapters.getItemCount() - mWebDetailsHelperAdapter.getItemCount();
                mRvList.smoothScrollToPosition(itemPosition);
                break;
            case R.id.ll_shop_cart:
                Bundle mBundle = new Bundle();
                // MallActivity is opened with FrTag "F3", and this screen is then closed.
                mBundle.putString("FrTag", "F3");
                startActivity(MallActivity.class, mBundle);
                finish();
                break;
            case R.id.ll_collect:
                ToastUtil.showToast("敬请期待");
                break;
            case R.id.tv_cart_submit:
                // The login check reads the stored admin id at click time, so logging in elsewhere
                // takes effect without reloading this screen.
                if (StringUtil.isBank(PrefUtils.getAdminId(this))) {
                    startActivity(LoginActivity.class);
                    ToastUtil.showToast("请先去登录");
                    break;
                }
                // This requires mComDetailsBean from the initData response. Before that arrives,
                // the click does nothing.
                if (null == mComDetailsBean) {
                    break;
                }
                // The dialog is refreshed with the current product each time; the price is parsed
                // with Double.valueOf, and the inventory is passed on as it is.
                mSukDialog.initViewData(mComDetailsBean.getCommodity().getName(), mComDetailsBean.getCommodity().getImage_url(), Double.valueOf(mComDetailsBean.getCommodity().getPrice()), mComDetailsBean.getCommodity().getInventory());
                mSukDialog.initDialog(MallComDetailsActivity.this, mComDetailsBean.getCommodity().getAttr_one(), mComDetailsBean.getCommodity().getAttr_two(), mComDetailsBean.getCommodity().getUnit(), mSkuBeanList, new YogaSukResponse() {
                    @Override
                    public void onResponse(int code, YogaSkuResultBean skuResultBean) {
                        super.onResponse(code, skuResultBean);
                        // Type 1 sends the chosen SKU and count as an add-to-cart request.
                        executeNext(mComDetailsBean.getCommodity().getId(), mComDetailsBean.getCommodity().getBrand_id(), skuResultBean.getSukId(), skuResultBean.getCount(), 1);
                        //请求网络 添加购物车
                        Logcat.i("返回的参数：" + skuResultBean.toString());
                    }
                });
                mSukDialog.show();
                break;
            case R.id.tv_buy_submit:
                if (StringUtil.isBank(PrefUtils.getAdminId(this))) {
                    startActivity(LoginActivity.class);
                    ToastUtil.showToast("请先去登录");
                    break;
                }
                if (null == mComDetailsBean) {
                    break;
                }
                mSukDialog.initViewData(mComDetailsBean.getCommodity().getName(), mComDetailsBean.getCommodity().getImage_url(), Double.valueOf(mComDetailsBean.getCommodity().getPrice()), mComDetailsBean.getCommodity().getInventory());
                mSukDialog.initDialog(MallComDetailsActivity.this, mComDetailsBean.getCommodity().getAttr_one(), mComDetailsBean.getCommodity().getAttr_two(), mComDetailsBean.getCommodity().getUnit(), mSkuBeanList, new YogaSukResponse() {
                    @Override
                    public void onResponse(int code, YogaSkuResultBean skuResultBean) {
                        super.onResponse(code, skuResultBean);
                        Logcat.i("返回的参数：" + skuResultBean.toString());
                        // Type 2 sends the chosen SKU and count as an immediate-order request.
                        executeNext(mComDetailsBean.getCommodity().getId(), mComDetailsBean.getCommodity().getBrand_id(), skuResultBean.getSukId(), skuResultBean.getCount(), 2);
                        //立即购买
                    }
                });
                mSukDialog.show();
                break;
        }
    }


    /**
     * Builds the form shared by both requests from the current preferences and the dialog's
     * choice. type 1 posts to the cart endpoint; every other value posts to the order endpoint.
     */
    private void executeNext(int comId, int brand_id, String sukId, int count, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PrefUtils.getAdminId(this) + "");
        // The serial is read fresh on each request, like the user id.
        map.put("cookieId", PrefUtils.getSerial(this) + "");
        map.put("brandId", brand_id + "");
        map.put("commodityId", comId + "");
        map.put("propertyNodeId", sukId + "");//属性节点id
        map.put("sum", count + "");//数量
        // netTag is set before each post so that the shared handler picks the matching branch.
        if (type == 1) {
            netTag = "addShopCart";
            showLoadDialog("添加购物车中...");
            Logcat.i("添加购物车提交的参数：" + map.toString());
            HttpHelper.getInstance().post(this, "https://mall.example/mall/Cart/addCart", map, mOkHttpResponseHandler);
        } else {
            // The order request also carries an addressId of a single space.
            map.put("addressId", " ");//地址ID
            netTag = "buy";
            showLoadDialog("处理中...");
            Logcat.i("立即购买提交的参数：" + map.toString());
            HttpHelper.getInstance().post(this, "https://mall.example/mall/Cart/atOnceAddCommodityOrder", map, mOkHttpResponseHandler);
        }
    }
}
