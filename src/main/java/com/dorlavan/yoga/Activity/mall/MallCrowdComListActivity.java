/*
 * Shows a two-column grid of crowdfunding goods loaded one page at a time by POST, with a search
 * box and sort tabs that reload from page 1. initView inflates the layout, binds views and builds
 * the adapter chain, then initData makes the first request. getDate clears the list on page 1 and
 * posts the query; mOkHttpResponseHandler appends the parsed page to mBeanList and sends NOT_1 to
 * handler, which refreshes both adapters. Scrolling to the bottom fetches the next page, and a
 * failed request rolls pageIndex back. getDate reads mAdapter and mEtSearch, so the setup in
 * initView must exist before initData's first fetch.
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

/**
 * 众筹的商品列表
 */

public class MallCrowdComListActivity extends BaseActivity {
    //DelegateAdapter类
    DelegateAdapter adapters;
    //商品列表adapter
    MallComListHelperAdapter mAdapter;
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
    @BindView(R.id.tv_tag_3)
    TextView mTvTag3;
    @BindView(R.id.tv_tag_4)
    TextView mTvTag4;
    @BindView(R.id.tv_tag_5)
    TextView mTvTag5;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    //获取的 Bean
    MallComListBean mMallComListBean;
    //分类2id、关键字、状态、页码
    String categorySecondId;
    /**
     * The last searched term; it is sent only while the search box also holds text (see getDate).
     */
    String keyword = "";
    /**
     * The sort code sent as "status": "0" for the general tab, search and filter, "1"/"0" for
     * sales, "3"/"2" for price and "5"/"4" for follows.
     */
    String status = "0";
    /**
     * Page 1 means a fresh list. Scrolling to the bottom raises it before the request, and onError
     * lowers it again.
     */
    int pageIndex = 1;//页码默认1
    //价格
    int priceTag = 1;
    //销量
    int numTag = 1;
    //关注数量
    int followTag = 1;
    @BindView(R.id.iv_tag_2)
    ImageView mIvTag2;
    @BindView(R.id.ll_tag_2)
    LinearLayout mLlTag2;
    @BindView(R.id.iv_tag_3)
    ImageView mIvTag3;
    @BindView(R.id.ll_tag_3)
    LinearLayout mLlTag3;
    @BindView(R.id.iv_tag_4)
    ImageView mIvTag4;
    @BindView(R.id.ll_tag_4)
    LinearLayout mLlTag4;
    @BindView(R.id.iv_tag_5)
    ImageView mIvTag5;
    @BindView(R.id.ll_tag_5)
    LinearLayout mLlTag5;

    //接口
    private String getUrl;
    /**
     * This list object is handed to MallComListHelperAdapter. getDate clears it on page 1, the
     * response handler appends each page to it, and item clicks index into it by adapter position.
     */
    List<MallComListBean> mBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_mall_category_list, null);
        // Binding runs on the inflated view before anything reads the @BindView fields, because
        // initView(view) and setListener both use them.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // Hides the base activity's action area; the inflated layout supplies its own back button
        // and search bar.
        rlBaseAction.setVisibility(View.GONE);
        initView(view);
        // Runs after initView(view) because it registers the item listener on the mAdapter created
        // there.
        setListener();
    }

    /**
     * The message code that makes handler refresh the grid after a page arrives.
     */
    private static final int NOT_1 = 1;
    private static final int NOT_2 = 2;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getUrl = bundle.getString("get");
        } else {
            // Missing extras are only logged, and loading goes on.
            Logcat.e("缺少参数");
        }
        // First load: status "0", an empty keyword, page 1.
        getDate(categorySecondId, status, keyword, pageIndex);

    }

    /**
     * Every caller passes the field pageIndex after setting it, so this parameter matches the
     * field that the response handler and onError later read. The request is asynchronous and its
     * results arrive in mOkHttpResponseHandler.
     */
    private void getDate(String categorySecondId, String status, String keyword, int pageIndex) {
        // The code is stored so that later scroll-loaded pages keep the current sort.
        this.status = status;
        //刷新商品
        if (pageIndex == 1) {
            // On page 1 the old results are removed and the grid is refreshed at once, so a new
            // sort or search starts from an empty grid.
            mBeanList.clear();
            mAdapter.notifyDataSetChanged();
        }
        //关键字
        String key_word = mEtSearch.getText().toString();
        // The keyword argument is sent only while the box has text. Example: after searching
        // "mat", clearing the box and scrolling, the next request sends "".
        if (StringUtil.isBank(key_word)) {
            key_word = "";
        } else {
            key_word = keyword;
        }
        showLoadDialog("加载中...");
        // netTag belongs to BaseActivity; the response handler parses the list only when it is
        // "initData".
        netTag = "initData";
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("keyword", key_word);
        // The page number is sent as a decimal string. Each page asks for 20 items.
        map.put("page", pageIndex + "");
        map.put("size", "20");
        Logcat.i("获取分类新品提交的参数" + map.toString() + "\n" + "URL:" + "https://p.shop.example/mall/Commodity_crowd/index");
        HttpHelper.getInstance().post(this, "https://p.shop.example/mall/Commodity_crowd/index", map, mOkHttpResponseHandler);
    }

    /**
     * Parses the reply as ResultBean2. With code "1" and non-null data it parses the data as a
     * MallComListBean array, appends it and asks handler to refresh; otherwise it shows the server
     * message and leaves the list as it is.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            String getJson = json;
            Logcat.i("resultBean：", getJson);
            // The dialog is hidden before parsing, so a reply that fails to parse still dismisses
            // it.
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            // On failure the list keeps its state, which on page 1 is the cleared list from
            // getDate.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    List<MallComListBean> comListBeanList = JSON.parseArray(resultBean.getData(), MallComListBean.class);
                    if (pageIndex == 1) {
                        if (comListBeanList.size() > 1) {

                        }
                    }
                    // On page 1 the list was already emptied in getDate, so the parsed page
                    // becomes the whole content; later pages extend it.
                    mBeanList.addAll(comListBeanList);
                    Logcat.i("BeanList:" + mBeanList.size());
                    // An empty result posts no refresh.
                    if (mBeanList.size() > 0) {
                        Message msg = new Message();
                        msg.what = NOT_1;
                        Bundle bundle = new Bundle();
                        msg.obj = bundle;
                        // The refresh is posted to handler, which runs it on the looper of the
                        // thread that built the activity.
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
            //请求超时 或联网异常
            hideLoadDialog();
            // The scroll listener raises pageIndex before sending the request, so a failed page 3
            // drops it back to 2 and the next scroll asks for page 3 again. Page 1 is never
            // lowered.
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
                    // Both the item adapter and the DelegateAdapter wrapping it are notified so
                    // the grid picks up the appended rows.
                    mAdapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    private void initView(View v) {
        // Keeps the search box from starting with focus.
        mEtSearch.clearFocus();

        //RecyclerView
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        // Allows up to 20 recycled holders for view type 0.
        viewPool.setMaxRecycledViews(0, 20);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);

        //设置适配器
        adapters = new DelegateAdapter(layoutManager, true);
        // Two columns, and the weights 50/50 below give them equal halves of the width.
        GridLayoutHelper gridHelper = new GridLayoutHelper(2);
        gridHelper.setMarginTop(10);
        gridHelper.setVGap(20);
        gridHelper.setHGap(20);
        gridHelper.setMarginLeft(30);
        gridHelper.setMarginRight(30);
        gridHelper.setMarginBottom(30);
        gridHelper.setAutoExpand(true);
        float[] weights = {50, 50};
        gridHelper.setWeights(weights);
        // The adapter gets the shared mBeanList and the grid helper, then goes into the
        // DelegateAdapter that is set on the RecyclerView.
        mAdapter = new MallComListHelperAdapter(this, mBeanList, gridHelper, 1);
        adapters.addAdapter(mAdapter);
        adapters.notifyDataSetChanged();

        mRvList.setAdapter(adapters);

        // All four sort icons start in the neutral state.
        initTagEmpty();
    }

    /**
     * 恢复筛选按钮，初始状态，无筛选
     */
    private void initTagEmpty() {
        // Only the icons are reset: numTag, priceTag and followTag keep their values, so each sort
        // tab's next tap carries on its own alternation.
        mIvTag2.setImageResource(R.drawable.icon_sort);
        mIvTag3.setImageResource(R.drawable.icon_sort);
        mIvTag4.setImageResource(R.drawable.icon_sort);
        mIvTag5.setImageResource(R.drawable.icon_sort);
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The adapter position indexes mBeanList directly, so the adapter's order must
                // match the list's order.
                bundle.putString("commId", mBeanList.get(position).getId() + "");
                startActivity(MallComDetailsActivity.class, bundle);
            }
        });
        mRvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Pre-increment raises the field before the call, so the request and the later
                // response and error handling all see the new page.
                getDate(categorySecondId, status, keyword, ++pageIndex);
            }
        });
    }


    /**
     * The generated binding attaches a debounced listener for each of these ids that forwards
     * here.
     */
    @OnClick({R.id.iv_baseBack, R.id.iv_search, R.id.tv_tag_1, R.id.ll_tag_2, R.id.ll_tag_3, R.id.ll_tag_4, R.id.ll_tag_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.iv_search:
                initTagEmpty();
                // The trimmed text is stored even when blank. A blank search shows a toast and
                // sends no request, but the icons were already reset.
                keyword = mEtSearch.getText().toString().trim();
                if (!StringUtil.isBank(keyword)) {
                    pageIndex = 1;
                    getDate(categorySecondId, "0", keyword, pageIndex);
                } else {
                    ToastUtil.showToast("请输入搜索内容");
                }
                break;
            // Reloads page 1 with status "0", keeping the current keyword.
            case R.id.tv_tag_1://综合
                initTagEmpty();
                pageIndex = 1;
                getDate(categorySecondId, "0", keyword, pageIndex);
                break;
            // Changes only its own icon; the other sort icons keep their state.
            case R.id.ll_tag_2://销售
                pageIndex = 1;
                // numTag starts at 1, so the first tap shows the down icon and sends "1", and the
                // second shows the up icon and sends "0".
                if (numTag == 0) {
                    mIvTag2.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, "0", keyword, pageIndex);
                } else if (numTag == 1) {
                    mIvTag2.setImageResource(R.drawable.icon_sort_down);
                    getDate(categorySecondId, "1", keyword, pageIndex);
                }
                // Flips 1 to 0 and 0 to 1.
                numTag = (numTag + 1) % 2;
                break;
            case R.id.ll_tag_3://价格
                pageIndex = 1;
                // priceTag starts at 1: the first tap sends "3" with the down icon, the next sends
                // "2" with the up icon.
                if (priceTag == 0) {
                    mIvTag3.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, "2", keyword, pageIndex);
                } else if (priceTag == 1) {
                    getDate(categorySecondId, "3", keyword, pageIndex);
                    mIvTag3.setImageResource(R.drawable.icon_sort_down);
                }
                priceTag = (priceTag + 1) % 2;
                break;
            // Reloads page 1 with status "0" and changes no icon.
            case R.id.ll_tag_4://筛选
                pageIndex = 1;
                getDate(categorySecondId, "0", keyword, pageIndex);
                break;
            case R.id.ll_tag_5://关注
                pageIndex = 1;
                // followTag starts at 1: the first tap sends "5", the next "4".
                if (followTag == 0) {
                    mIvTag5.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, "4", keyword, pageIndex);
                } else if (followTag == 1) {
                    getDate(categorySecondId, "5", keyword, pageIndex);
                    mIvTag5.setImageResource(R.drawable.icon_sort_down);
                }
                followTag = (followTag + 1) % 2;
                break;
        }
    }
}
