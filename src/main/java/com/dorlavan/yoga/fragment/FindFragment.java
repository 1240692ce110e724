/*
 * Runs the discover tab's load cycle. getSuccessView inflates and binds the layout, then starts
 * the first request with flag "0"; a pull-to-refresh requests again with "1". A response with code
 * "1" copies the bean's four lists into fields inside a runnable, and initAdapter then builds new
 * helpers and adapters from them. setOnListener runs at the end of initAdapter because it needs
 * the adapters that initAdapter has just created. Taps on commodities come back through this
 * class's onClick, since the fragment registers itself with ShopGridAdapter.
 */
package com.dorlavan.yoga.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorlavan.yoga.Activity.mall.MallActivity;
import com.dorlavan.yoga.Activity.mall.MallComDetailsActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FindBannerAdapter;
import com.dorlavan.yoga.adapter.FindGridAdapter;
import com.dorlavan.yoga.adapter.FindGridAdapter1;
import com.dorlavan.yoga.adapter.FindHeadAdapter;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.adapter.ShopGridAdapter;
import com.dorlavan.yoga.bean.FindIndexBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * Discover tab: a single RecyclerView laid out by VirtualLayoutManager. Banner, grids, section
 * headers and a commodity grid are stacked as delegate adapters. Every successful response builds
 * the adapters from its lists.
 */
public class FindFragment extends BasicFragment implements OnMallItemClickListener {
    /**
     * Both views come from the inflated layout, so they are only set after ButterKnife.bind in
     * getSuccessView.
     */
    @BindView(R.id.rv_card)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private String TAG = "Find";
    /**
     * Holds the latest parsed response and is replaced on each response; the financial-product
     * click reads its URL list from here.
     */
    FindIndexBean bean;
    /**
     * These four lists are taken from bean inside the UI runnable and read by initAdapter and the
     * click handlers; they stay null until the first successful load.
     */
    private List<FindIndexBean.DataBean.BannerImageListBean> bannerImageList;
    private List<FindIndexBean.ImageListBean> imageList;
    private List<FindIndexBean.FinancialProductListBean> financialProductList;
    private List<FindIndexBean.CommodityListBean> commodityList;
    /**
     * Each successful load replaces all of these with new instances; setOnListener attaches its
     * handlers to the current ones.
     */
    DelegateAdapter delegateAdapter;
    FindGridAdapter findGridAdapter;
    FindGridAdapter1 findGridAdapter1;
    FindBannerAdapter findBannerAdapter;
    FindHeadAdapter findHeadAdapter1, findHeadAdapter2;
    ShopGridAdapter shopGridAdapter;

    /**
     * A refresh passes "1", so a successful response also shows the toast. The spinner is
     * stopped once the response or error arrives.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        public void onRefresh() {
            getData("1");
        }
    };


    @Override
    public View getSuccessView() {
        View dataView = View.inflate(mActivity, R.layout.fragment_find, null);
        ButterKnife.bind(this, dataView);
        // The first load passes "0", which suppresses the success toast; the adapters do not exist
        // until this response arrives.
        getData("0");
        return dataView;
    }

    /**
     * Must run after initAdapter, because it dereferences five adapter fields that initAdapter
     * assigns just before calling it.
     */
    protected void setOnListener() {

        findBannerAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String title) {
                // position indexes bannerImageList directly, so the banner adapter's positions
                // must line up with that list.
                Logcat.i("findBannerAdapter：" + position + bannerImageList.get(position).getUrl());
                Bundle mBundle = new Bundle();
                mBundle.putString("getUrl", bannerImageList.get(position).getUrl());

            }
        });
        findGridAdapter.setOnItemClickListener(new MyItemClickListener() {

            @Override
            public void onItemClick(View view, int position, String title) {
                Logcat.i("findGridAdapter：" + position);
            }
        });
        findGridAdapter1.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String title) {
                Logcat.i("findGridAdapter1：" + position);
                Bundle mBundle = new Bundle();
                // Reads the URL through bean rather than financialProductList; both come from the
                // same response, so a position points to the same item in either.
                mBundle.putString("getUrl", bean.getData().getFinancialProductList().get(position).getUrl());
                startActivity(YogaWebActivity.class, mBundle);
            }
        });
        findHeadAdapter1.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String title) {
                Logcat.i("findHeadAdapter1：" + position);
            }
        });
        findHeadAdapter2.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String title) {
                // The title is the only thing that identifies the tapped header, so this string
                // must match the one passed to findHeadAdapter2 in initAdapter.
                if (title.equals("IDyoga商城")) {
                    startActivity(MallActivity.class);
                }
            }
        });
    }

    private void initAdapter() {
        //setup layout manager，综合布局
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        /**
         * Set up a proper LayoutManager for RecyclerView.
         */
        recyclerView.setLayoutManager(layoutManager);
        // 设置下拉监听
        refresh.setOnRefreshListener(mRefreshListener);

        // Two columns for imageList, with the helper's range tied to the list size; turning
        // autoExpand off keeps a lone last item at one column's width. For example, 5 images fill
        // three rows, and the last row holds one item.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setItemCount(imageList.size());
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setVGap(20);
        gridLayoutHelper.setHGap(20);
        findGridAdapter = new FindGridAdapter(getActivity(), gridLayoutHelper, imageList.size(), imageList);

        // Three columns for financial products, with 10-pixel gaps.
        GridLayoutHelper gridLayoutHelper1 = new GridLayoutHelper(3);
        gridLayoutHelper1.setAutoExpand(false);
        gridLayoutHelper1.setItemCount(financialProductList.size());
        gridLayoutHelper1.setVGap(10);
        gridLayoutHelper1.setHGap(10);
        findGridAdapter1 = new FindGridAdapter1(getActivity(), gridLayoutHelper1, financialProductList.size(), financialProductList);

        // Unlike the two grids above, this helper is given no item count.
        GridLayoutHelper gridLayoutHelper2 = new GridLayoutHelper(2);
        gridLayoutHelper2.setVGap(10);
        gridLayoutHelper2.setHGap(10);
        gridLayoutHelper2.setAutoExpand(false);
        shopGridAdapter = new ShopGridAdapter(mActivity, gridLayoutHelper2, commodityList);
        // Commodity taps arrive at onClick below, which indexes commodityList by the reported
        // position.
        shopGridAdapter.setOnItemClickListener(this);


        // Each adapter gets its own layout helper, because a vlayout helper describes the range of
        // a single adapter.
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        findBannerAdapter = new FindBannerAdapter(getActivity(), linearLayoutHelper1, bannerImageList);

        LinearLayoutHelper linearLayoutHelper2 = new LinearLayoutHelper();
        findHeadAdapter1 = new FindHeadAdapter(false, true, getActivity(), linearLayoutHelper2, 1, "金融产品");
        LinearLayoutHelper linearLayoutHelper3 = new LinearLayoutHelper();
        findHeadAdapter2 = new FindHeadAdapter(false, true, getActivity(), linearLayoutHelper3, 1, "IDyoga商城");

        // List order is screen order: banner, image grid, optional financial header, financial
        // grid, mall header, commodity grid.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(findBannerAdapter);
        adapters.add(findGridAdapter);
        // The financial header is left out when its list is empty, but the financial grid after it
        // is still added with a count of zero.
        if (!ListUtil.isEmpty(financialProductList)) {
            adapters.add(findHeadAdapter1);
        }
        adapters.add(findGridAdapter1);
        adapters.add(findHeadAdapter2);
        adapters.add(shopGridAdapter);

        // Rebuilt on every successful load.
        delegateAdapter = new DelegateAdapter(layoutManager);
        // The new DelegateAdapter replaces the previous one on the RecyclerView, so the old
        // adapters and their listeners are dropped along with it.
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);

        setOnListener();
    }


    @Override
    public Object requestData() {
        // No data is fetched here; loading happens in getData.
        return "";
    }

    /**
     * s is the refresh flag: "0" for the first load, while any other value shows a success toast
     * after the list is rebuilt.
     */
    private void getData(String s) {

        String url = "https://shop.example/mall/Financial_product/discoverIndex";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d(TAG, "onError: " + e.toString());
                        // Stops the spinner on failure so the user can pull again, and attaches
                        // the refresh listener again.
                        refresh.setRefreshing(false);
                        refresh.setOnRefreshListener(mRefreshListener);
                    }

                    @Override
                    public void onResponse(final String response, int i) {
                        Logcat.i("onResponse: " + response.toString());
                        refresh.setRefreshing(false);
                        // If parsing yields null, bean.getCode() throws inside the try below, and
                        // the exception is only logged.
                        bean = JsonUtil.parseJsonToBean(response, FindIndexBean.class);
                        try {
                            // Only code "1" counts as success; any other code shows the server's
                            // message and leaves the current adapters on screen.
                            if ("1".equals(bean.getCode())) {
                                // initAdapter changes the RecyclerView, so the lists are copied
                                // and the rebuild runs inside the runnable passed to
                                // ThreadUtil.runOnUiThread.
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        bannerImageList = bean.getData().getBannerImageList();
                                        imageList = bean.getData().getImageList();
                                        financialProductList = bean.getData().getFinancialProductList();
                                        commodityList = bean.getData().getCommodityList();
                                        initAdapter();
                                        if (!s.equals("0")) {
                                            ToastUtil.showToast("刷新成功");
                                        }
                                    }

                                });

                            } else {
                                ToastUtil.showToast(bean.getMsg());

                            }
                        } catch (Exception e) {
                            Log.e(TAG, "instance initializer: " + e.toString());
                        }
                    }

                });
    }

    @Override
    public void onClick(View view,  int potion) {
        Logcat.i("onClick 点击了："+commodityList.get(potion).getId() +"/"+ commodityList.size());
        Bundle bundle = new Bundle();
        bundle.putString("commId", commodityList.get(potion).getId() + "");
        startActivity(MallComDetailsActivity.class, bundle);
    }
}
