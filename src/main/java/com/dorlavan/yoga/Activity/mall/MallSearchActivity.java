/*
 * Shows a two-column, paged grid of mall commodities for one second-level category, and lets the
 * user filter it by keyword and change the server-side sort with tag buttons. Every fetch goes
 * through getDate, which posts the category id, status, keyword, page and a page size of 20. A
 * page-1 request first empties mBeanList and moves firstValidSeq so that answers to older requests
 * are ignored. mOkHttpResponseHandler appends each accepted page to mBeanList and asks handler to
 * refresh both adapters. Scrolling to the bottom asks for the next page only when no request is
 * outstanding and the last page was not empty, and a failed later page rolls pageIndex back so
 * that it is fetched again.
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
import com.dorlavan.yoga.adapter.mall.MallComCategoryListHelperAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.MallCategorySecondBean;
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

public class MallSearchActivity extends BaseActivity {
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    /**
     * keyword, status and pageIndex hold the current query; every restart sets pageIndex back to
     * 1, and the scroll listener raises it one page at a time.
     */
    String keyword = "";
    String status = "0";
    int pageIndex = 1;
    // Sent and answered request counts. Answers numbered below firstValidSeq belong to a list
    // that has since been restarted at page 1. noMore is set once a page comes back empty.
    int requestSeq = 0;
    int responseSeq = 0;
    int firstValidSeq = 1;
    boolean noMore = false;
    /**
     * adapters wraps mAdapter as its only delegate, so a refresh has to notify both.
     */
    DelegateAdapter adapters;
    MallComCategoryListHelperAdapter mAdapter;
    String categorySecondId;
    MallCategorySecondBean mallCategorySecondBean;
    List<MallCategorySecondBean.CommodityListBean> mBeanList = new ArrayList<>();
    /**
     * NOT_1 is the message code handler refreshes on, and it is also passed to the adapter
     * constructor.
     */
    private static final int NOT_1 = 1;
    private static final int NOT_2 = 2;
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
    /**
     * Each of these flips between 1 and 0 on every tap of its tag, so starting at 1 means the
     * first tap sends the second status of its pair ("1", "3" or "5").
     */
    int priceTag = 1;
    int numTag = 1;
    int followTag = 1;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity, so the notify calls below run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOT_1:
                    Logcat.i("刷新数据");
                    // The DelegateAdapter is notified as well so that it reads mAdapter's item
                    // count again.
                    mAdapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                    break;
                default:

                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // The layout is inflated and added to the base activity's flContains, and ButterKnife
        // binds the @BindView fields and @OnClick handler against that inflated view.
        View view = View.inflate(this, R.layout.activity_mall_category_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        // initView(view) creates mAdapter, so it must run before setListener, which attaches the
        // item click listener to mAdapter.
        initView(view);
        setListener();

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // If there are no extras, categorySecondId stays null and the first request is still sent
        // with it.
        if (bundle != null) {
            categorySecondId = bundle.getString("categorySecondId");
        } else {
            Logcat.e("缺少参数");
        }
        // getDate reads mAdapter and mEtSearch, so initView must have run before this call.
        getDate(categorySecondId, status, keyword, pageIndex);
    }


    private void getDate(String categorySecondId, String status, String keyword, int pageIndex) {
        // A page-1 call starts a new list: old rows are cleared at once and noMore is reset so
        // that paging can resume.
        if (pageIndex == 1) {
            mBeanList.clear();
            mAdapter.notifyDataSetChanged();
            // For example, with two requests sent (requestSeq 2) and both unanswered, a new page-1
            // call sets firstValidSeq to 3, so answers 1 and 2 are dropped and only answer 3 is
            // shown.
            firstValidSeq = requestSeq + 1;
            noMore = false;
        }
        // When the search box is blank, an empty keyword is sent even if the argument held text;
        // only the map for this call is affected, not the field.
        if (StringUtil.isBank(mEtSearch.getText().toString())) {
            keyword = "";
        }
        showLoadDialog("加载中...");
        // The response handler parses a commodity list only when netTag is "initData".
        netTag = "initData";
        Map<String, String> map = new HashMap<>();
        map.put("categorySecondId", categorySecondId);
        map.put("status", status);
        map.put("keyword", keyword);
        //获取第几页的数据
        map.put("page", pageIndex + "");
        //设置每页多少条数据
        map.put("size", "20");
        Logcat.i("获取分类新品提交的参数" + map.toString() + "\nURL:https://api.example/mall/Mall/categorySecondCommodityList");
        // requestSeq is raised before posting, so the scroll guard sees this request as
        // outstanding from now on.
        requestSeq++;
        HttpHelper.getInstance().post(this, "https://api.example/mall/Mall/categorySecondCommodityList", map, mOkHttpResponseHandler);
    }

    private void initView(View view) {
        mEtSearch.clearFocus();
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        // The pool keeps up to 20 recycled views of type 0, the same number as the page size sent
        // to the server.
        viewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        adapters = new DelegateAdapter(layoutManager, true);

        // Two equal columns (weights 50/50) with 20 px gaps and 30 px side and bottom margins.
        GridLayoutHelper gridHelper = new GridLayoutHelper(2);
        gridHelper.setMarginTop(10);
        gridHelper.setVGap(20);
        gridHelper.setHGap(20);
        gridHelper.setMarginLeft(30);
        gridHelper.setMarginRight(30);
        gridHelper.setMarginBottom(30);
        gridHelper.setAutoExpand(true);
        gridHelper.setWeights(new float[]{50f, 50f});
        mAdapter = new MallComCategoryListHelperAdapter(this, mBeanList, gridHelper, NOT_1);
        adapters.addAdapter(mAdapter);
        adapters.notifyDataSetChanged();
        mRvList.setAdapter(adapters);
        initTagEmpty();
    }

    private void initTagEmpty() {
        mIvTag2.setImageResource(R.drawable.icon_sort);
        mIvTag3.setImageResource(R.drawable.icon_sort);
        mIvTag4.setImageResource(R.drawable.icon_sort);
        mIvTag5.setImageResource(R.drawable.icon_sort);
    }

    private void setListener() {
        // position indexes mBeanList; the commodity id is passed on as a string under "commId".
        mAdapter.setOnItemClickListener(new OnMallItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("commId", mBeanList.get(position).getId() + "");
                startActivity(MallComDetailsActivity.class, bundle);
            }
        });
        mRvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // responseSeq < requestSeq means an answer is still due, so a second scroll event
                // cannot request the same page twice; noMore stops paging after an empty page.
                if (responseSeq < requestSeq || noMore) {
                    return;
                }
                ++pageIndex;
                getDate(categorySecondId, status, keyword, pageIndex);
            }
        });
    }

    @OnClick({R.id.iv_baseBack, R.id.iv_search, R.id.tv_tag_1, R.id.ll_tag_2, R.id.ll_tag_3, R.id.ll_tag_4, R.id.
            ll_tag_5})
    public void onViewClicked(View view) {
        // Every branch except back and blank search resets pageIndex to 1, so getDate clears the
        // list before the new query.
        switch (view.getId()) {
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.iv_search:
                // A search resets all sort arrows and sets status to "0" before restarting; a
                // blank entry only shows a toast.
                initTagEmpty();
                keyword = mEtSearch.getText().toString().trim();
                if (!StringUtil.isBank(keyword)) {
                    pageIndex = 1;
                    status = "0";
                    getDate(categorySecondId, status, keyword, pageIndex);
                } else {
                    ToastUtil.showToast("请输入搜索内容");
                }
                break;
            case R.id.tv_tag_1:
                // Tag 1 clears the arrows and restarts with status "0" and the current keyword.
                initTagEmpty();
                pageIndex = 1;
                status = "0";
                getDate(categorySecondId, status, keyword, pageIndex);
                break;
            case R.id.ll_tag_2:
                pageIndex = 1;
                // numTag starts at 1, so the first tap sends "1" with the down arrow, the second
                // sends "0" with the up arrow, and the modulo keeps the counter at 0 or 1.
                if (numTag == 0) {
                    status = "0";
                    mIvTag2.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, status, keyword, pageIndex);
                } else if (numTag == 1) {
                    status = "1";
                    mIvTag2.setImageResource(R.drawable.icon_sort_down);
                    getDate(categorySecondId, "1", keyword, pageIndex);
                }
                numTag++;
                numTag = numTag % 2;
                break;
            case R.id.ll_tag_3:
                pageIndex = 1;
                // Same toggle as tag 2, with the pair "3" (first tap) and "2".
                if (priceTag == 0) {
                    status = "2";
                    mIvTag3.setImageResource(R.drawable.icon_sort_up);
                    getDate(categorySecondId, status, keyword, pageIndex);
                } else if (priceTag == 1) {
                    status = "3";
                    getDate(categorySecondId, status, keyword, pageIndex);
                    mIvTag3.setImageResource(R.drawable.icon_sort_down);
                }
                priceTag++;
                priceTag = priceTag % 2;
                break;
            case R.id.ll_tag_4:
                // Tag 4 restarts with status "0" and leaves its arrow unchanged.
                pageIndex = 1;
                status = "0";
                getDate(categorySecondId, status, keyword, pageIndex);
                break;
            case R.id.ll_tag_5:
                pageIndex = 1;
                // Same toggle as tag 2, with the pair "5" (first tap) and "4".
                if (followTag == 0) {
                    mIvTag5.setImageResource(R.drawable.icon_sort_up);
                    status = "4";
                    getDate(categorySecondId, status, keyword, pageIndex);
                } else if (followTag == 1) {
                    status = "5";
                    getDate(categorySecondId, status, keyword, pageIndex);
                    mIvTag5.setImageResource(R.drawable.icon_sort_down);
                }
                followTag++;
                followTag = followTag % 2;
                break;
        }
    }

    /**
     * 商品分类的二级列表
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        // Each answer raises responseSeq before anything else, so the scroll guard releases even
        // when the answer is discarded or rejected.
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            String getJson = json;
            Logcat.i("resultBean：", getJson);
            hideLoadDialog();
            // An answer numbered below firstValidSeq belongs to a list that has since been
            // restarted, so it is dropped after the dialog is hidden.
            if (++responseSeq < firstValidSeq) {
                return;
            }
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            // The page is used only when code is "1" and data is present; data is then parsed a
            // second time into MallCategorySecondBean.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    //解析mBeanList
                    mallCategorySecondBean = JSON.parseObject(resultBean.getData(), MallCategorySecondBean.class);
                    // An empty page stops further scroll requests until the next page-1 restart.
                    noMore = mallCategorySecondBean.getCommodityList().isEmpty();
                    if (pageIndex == 1 && mallCategorySecondBean.getCommodityList().size() > 1) {


                    }
                    // Pages are appended in arrival order; the request guard keeps at most one
                    // page outstanding, so they arrive in page order.
                    mBeanList.addAll(mallCategorySecondBean.getCommodityList());
                    Logcat.i("BeanList:" + mBeanList.size());
                    // An empty result sends no refresh; for page 1 the list was already cleared
                    // and notified in getDate.
                    if (mBeanList.size() > 0) {
                        Message msg = new Message();
                        msg.what = NOT_1;
                        msg.obj = new Bundle();
                        handler.sendMessage(msg);
                    }
                } else if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                }
            } else {
                // A rejected answer only shows the server's message and leaves pageIndex where it
                // is.
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        // Errors count toward responseSeq in the same way as responses, so a failed request does
        // not block scrolling.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            if (++responseSeq < firstValidSeq) {
                return;
            }
            // Rolling back a later page means the next scroll asks for it again; for example, a
            // failed page 3 sets pageIndex to 2, and the next scroll raises it to 3.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

}
