/*
 * Shows a paged, sortable and searchable item list for the categorySecondId taken from the intent,
 * laid out in a two-column grid. Every load goes through getDate, which records the sort status,
 * clears the list on page 1 and posts status, keyword, page and size to the server. The shared
 * response handler appends the parsed items to mBeanList and sends a message to the Handler, which
 * refreshes the adapters. The sort tags, the search icon and a scroll to the bottom each pick a
 * status, keyword or page before calling getDate. initView must have built the adapter before any
 * load starts.
 */
package com.dorlavan.yoga.Activity.mall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallComListHelperAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallComListBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.listen.OnVerticalScrollListener;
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

public class MallComListActivity extends BaseActivity {
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_tag_1)
    TextView mTvTag1;
    @BindView(R.id.tv_tag_2)
    TextView mTvTag2;
    @BindView(R.id.iv_tag_2)
    ImageView mIvTag2;
    @BindView(R.id.ll_tag_2)
    LinearLayout mLlTag2;
    @BindView(R.id.tv_tag_3)
    TextView mTvTag3;
    @BindView(R.id.iv_tag_3)
    ImageView mIvTag3;
    @BindView(R.id.ll_tag_3)
    LinearLayout mLlTag3;
    @BindView(R.id.tv_tag_4)
    TextView mTvTag4;
    @BindView(R.id.iv_tag_4)
    ImageView mIvTag4;
    @BindView(R.id.ll_tag_4)
    LinearLayout mLlTag4;
    @BindView(R.id.tv_tag_5)
    TextView mTvTag5;
    @BindView(R.id.iv_tag_5)
    ImageView mIvTag5;
    @BindView(R.id.ll_tag_5)
    LinearLayout mLlTag5;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Read from the intent extras in initData; stays null when no extras came.
     */
    String categorySecondId;
    /**
     * Last search text, set only by the search icon.
     */
    String keyword = "";
    /**
     * Sort status of the last getDate call, reused by scroll loads so the next page keeps the same
     * order.
     */
    String status = "0";
    /**
     * Page to load next, starting at 1; page 1 means a fresh list, higher pages append.
     */
    int pageIndex = 1;

    MallComListBean mMallComListBean;
    /**
     * 价格筛选
     */
    int priceTag = 1;
    /**
     * 提交量筛选
     */
    int numTag = 1;
    /**
     * 关注人气
     */
    int followTag = 1;

    /**
     * Items of every loaded page in order; handed to the adapter at construction, and item clicks
     * look up the tapped entry here by position.
     */
    List<MallComListBean> mBeanList = new ArrayList<>();

    DelegateAdapter adapters;
    MallComListHelperAdapter mAdapter;
    private final static int NOT_1 = 1;
    private final static int NOT_2 = 2;

    @Override
    protected void initView() {
        // The layout is inflated on its own and added to flContains, so ButterKnife binds against
        // that view rather than the activity window.
        View view = View.inflate(this, R.layout.activity_mall_category_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        // initView must run before setListener, which registers on the mAdapter created there.
        initView(view);
        setListener();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            categorySecondId = bundle.getString("categorySecondId");
        } else {
            Logcat.e("缺少参数");
        }
        // The first load uses status "0", an empty keyword and page 1.
        getDate(categorySecondId, status, keyword, pageIndex);
    }

    /**
     * Reads mAdapter and mEtSearch, so initView must have run first.
     */
    private void getDate(String id, String status, String key, int pageIndex) {
        // 记住当前排序，加载更多时沿用
        this.status = status;
        //刷新就清空mBeanList，加载更多不清空
        if (pageIndex == 1) {
            // The grid empties at once instead of keeping the old items until the new page 1
            // arrives.
            mBeanList.clear();
            mAdapter.notifyDataSetChanged();
        }
        String searchKey = mEtSearch.getText().toString();
        // If the search box is blank, the key sent is empty whatever keyword was passed: after
        // searching "mat" and then clearing the box, the next scroll load sends an empty keyword.
        if (StringUtil.isBank(searchKey)) {
            key = "";
        }
        showLoadDialog("加载中...");
        // netTag tells the shared response handler that this reply is a list load.
        netTag = "initData";
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("keyword", key);
        map.put("page", pageIndex + "");
        map.put("size", "20");
        Logcat.i("获取分类新品提交的参数" + map.toString() + "\nURL:https://shop.example/mall/Mall/categorySecondCommodityList");
        HttpHelper.getInstance().post(this, "https://shop.example/mall/Mall/commodityList", map, mOkHttpResponseHandler);
    }

    private void initView(View view) {
        mEtSearch.clearFocus();
        // A private pool caching up to 20 holders of view type 0 lets the grid reuse item views
        // while scrolling.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        //设置viewType为0的ViewHolder的最大缓存
        viewPool.setMaxRecycledViews(0, 20);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        adapters = new DelegateAdapter(layoutManager, true);
        //设置GridLayoutHelper
        GridLayoutHelper gridHelper = new GridLayoutHelper(2);
        gridHelper.setMarginTop(10);
        gridHelper.setVGap(20);
        gridHelper.setHGap(20);
        gridHelper.setMarginLeft(30);
        gridHelper.setMarginRight(30);
        gridHelper.setMarginBottom(30);
        gridHelper.setAutoExpand(true);//是否自动填充空白区域
        gridHelper.setWeights(new float[]{50f, 50f});
        // The adapter gets mBeanList itself along with the grid helper, and it is the only
        // delegate added to the DelegateAdapter.
        mAdapter = new MallComListHelperAdapter(this, mBeanList, gridHelper, 1);
        adapters.addAdapter(mAdapter);
        adapters.notifyDataSetChanged();
        mRvList.setAdapter(adapters);
        initTagEmpty();
    }

    /**
     * Resets the four sort icons to the neutral picture; the toggle fields keep their values, so
     * the next tag click continues its alternation.
     */
    private void initTagEmpty() {
        mIvTag2.setImageResource(R.drawable.icon_sort);
        mIvTag3.setImageResource(R.drawable.icon_sort);
        mIvTag4.setImageResource(R.drawable.icon_sort);
        mIvTag5.setImageResource(R.drawable.icon_sort);
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                //跳转详情页
                Bundle bundle = new Bundle();
                // Passes the tapped item's id as a string under commId to the details screen.
                bundle.putString("commId", "" + mBeanList.get(position).getId());
                startActivity(MallComDetailsActivity.class, bundle);
            }
        });
        mRvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // The page advances before loading; onError steps it back so that a failed page is
                // requested again.
                pageIndex++;
                getDate(categorySecondId, status, keyword, pageIndex);
            }
        });
    }

    private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String s) {
            super.onResponse(request, s);
            Logcat.i("resultBean：", s);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(s, ResultBean2.class);
            // A reply counts as success only when code is "1" and data is present; otherwise the
            // server's msg is shown.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    // data holds a JSON array that is parsed into list items and appended, so
                    // later pages extend earlier ones.
                    List<MallComListBean> listBeans = JSON.parseArray(resultBean.getData(), MallComListBean.class);
                    if (pageIndex == 1 && listBeans.size() > 1) {

                    }
                    mBeanList.addAll(listBeans);
                    Logcat.i("BeanList:" + mBeanList.size());
                    if (mBeanList.size() > 0) {
                        // The refresh goes through the Handler as a NOT_1 message, so the adapters
                        // are notified on the thread the Handler was created on.
                        Message msg = new Message();
                        msg.what = NOT_1;
                        Bundle bundle = new Bundle();
                        msg.obj = bundle;
                        handler.sendMessage(msg);
                    }
                } else if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {

                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            // Only pages above 1 step back: a failed page 3 returns pageIndex to 2, so the next
            // scroll asks for page 3 again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOT_1:
                    Logcat.i("刷新数据");
                    // Both the inner adapter and the DelegateAdapter are notified, so the
                    // DelegateAdapter also sees the new item count.
                    mAdapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }
    };

    @OnClick({R.id.iv_baseBack, R.id.tv_tag_1, R.id.ll_tag_2, R.id.ll_tag_3, R.id.ll_tag_4, R.id.ll_tag_5, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.tv_tag_1:
                // The default tag clears the sort icons and reloads page 1 with status "0".
                initTagEmpty();
                pageIndex = 1;
                getDate(categorySecondId, "0", keyword, pageIndex);
                break;
            case R.id.ll_tag_2:
                pageIndex = 1;
                // Each toggle starts at 1 and flips with (n+1)%2: the first click on this tag
                // sends status "1" with the down icon, the next sends "0" with the up icon, and so
                // on.
                if (numTag == 0) {
                    mIvTag2.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, "0", keyword, pageIndex);
                } else if (numTag == 1) {
                    mIvTag2.setImageResource(R.drawable.icon_sort_down);
                    getDate(categorySecondId, "1", keyword, pageIndex);
                }
                numTag = (numTag + 1) % 2;
                break;
            case R.id.ll_tag_3://价格
                pageIndex = 1;
                // Price alternates the same way, between status "3" (down icon, first click) and
                // "2" (up icon).
                if (priceTag == 0) {
                    mIvTag3.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, "2", keyword, pageIndex);
                } else if (priceTag == 1) {
                    getDate(categorySecondId, "3", keyword, pageIndex);
                    mIvTag3.setImageResource(R.drawable.icon_sort_down);
                }
                priceTag = (priceTag + 1) % 2;
                break;
            case R.id.ll_tag_4:
                pageIndex = 1;
                // This tag has no toggle and always reloads page 1 with status "0".
                getDate(categorySecondId, "0", keyword, pageIndex);
                break;
            case R.id.ll_tag_5:
                pageIndex = 1;
                // Follow alternates between status "5" (down icon, first click) and "4" (up icon).
                if (followTag == 0) {
                    mIvTag5.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, "4", keyword, pageIndex);
                } else if (followTag == 1) {
                    getDate(categorySecondId, "5", keyword, pageIndex);
                    mIvTag5.setImageResource(R.drawable.icon_sort_down);
                }
                followTag = (followTag + 1) % 2;
                break;
            case R.id.iv_search:
                initTagEmpty();
                // The trimmed text is kept in keyword for later page loads; an empty search leaves
                // keyword empty and loads nothing.
                keyword = mEtSearch.getText().toString().trim();
                if (!StringUtil.isBank(keyword)) {
                    pageIndex = 1;
                    getDate(categorySecondId, "0", keyword, pageIndex);
                } else {
                    ToastUtil.showToast("请输入搜索内容");
                }
                break;
        }
    }
}
