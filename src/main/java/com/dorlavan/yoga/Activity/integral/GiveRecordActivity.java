/*
 * Shows the shop's integral records as a paged list with pull-to-refresh and load-more. initView
 * sets up the RecyclerView with IntegralRecordAdapter and the refresh header and footer, then
 * loads page 1. The refresh listener resets pageIndex to 1 and the load-more listener increments
 * it, and each then calls getData. getData posts shopId, page and size, unwraps a ResultBean2
 * whose code "1" means success, parses its data into GiveRecordBean and hands that to setViewData,
 * which replaces or extends mBeanList and pushes it to the adapter. pageIndex is shared by the
 * listeners, the request and setViewData, so it must be set before each request.
 */
package com.dorlavan.yoga.Activity.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.IntegralRecordAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.GiveRecordBean;
import com.dorlavan.yoga.bean.IRechargeRecordBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.DividerItemDecoration;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class GiveRecordActivity extends BaseActivity {


    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The 1-based page sent as "page". A failed getData rolls back a load-more: at 3, a failure
     * sets it to 2, so the next load-more asks for page 3 again. Page 1 is never decremented.
     */
    private int pageIndex = 1;
    /**
     * Sent as "size" with every request, so each page asks for 10 rows.
     */
    private int pageSize = 10;
    private IntegralRecordAdapter mAdapter;
    /**
     * Rows from every loaded page, typed as Object so items from either record bean type fit. The
     * same list is passed to the adapter after each load.
     */
    private  List<Object> mBeanList = new ArrayList<>();


    @Override
    protected void initView() {
        // Inflated without a parent and bound before being added to flContains, the content
        // container supplied by BaseActivity, so the @BindView fields resolve inside this layout.
        View view = View.inflate(this, R.layout.activity_integral_give_record, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        // This screen uses neither the base action area nor the add icon.
        rlBaseAction.setVisibility(View.GONE);
        mIvBaseAdd.setVisibility(View.GONE);
        mTvBaseTitle.setText("积分明细");
        mAdapter = new IntegralRecordAdapter(this);
        mRvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // pageIndex is still 1 here, so the first response replaces the list rather than appending
        // to it.
        getData();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so that setViewData clears the old rows when page 1
                // comes back.
                pageIndex = 1;
                getData();
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; the error path in getData undoes this.
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Merges one page into mBeanList. With a null bean it returns at once and leaves the list and
     * the refresh indicators as they are.
     */
    private void setViewData(Object bean) {
        if (bean != null) {
            // Page 1 replaces and later pages append: a refresh followed by two load-mores of 10
            // rows each leaves 30 rows.
            if (pageIndex == 1) {
                mBeanList.clear();
            }

            // The bean type picks which list to copy. Any other type adds nothing but still
            // refreshes the adapter.
            if (bean instanceof GiveRecordBean) {
                if (!ListUtil.isEmpty(((GiveRecordBean) bean).getList())) {
                    mBeanList.addAll(((GiveRecordBean) bean).getList());
                }
            } else if (bean instanceof IRechargeRecordBean) {
                if (!ListUtil.isEmpty(((IRechargeRecordBean) bean).getList())) {
                    mBeanList.addAll(((IRechargeRecordBean) bean).getList());
                }
            }

            mAdapter.setDatas(mBeanList);
            // Both are called because either gesture may have started this load.
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefresh();
        }
    }


    @OnClick(R.id.iv_baseBack)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        Map<String, String> m = new HashMap<>();
        // The empty-string prefix turns the stored shop id into the String the params map needs.
        m.put("shopId", "" + PrefUtils.getShopId(this));
        m.put("page", pageIndex + "");
        m.put("size", pageSize + "");
        Logcat.w("提交的参数：" + m.toString());
        OkHttpUtils.post()
            .url("https://api.shop.example/mall/integral_mall/getShopGiftIntegralRecord")
            .params(m)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only load-more pages are rolled back, so a retry asks for the same page
                    // again.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    Logcat.i("======getData====== onError = " + e.getMessage());
                    ToastUtil.showToast("网络错误，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    Logcat.i("======getData====== " + "response = " + response);

                    // The wrapper's data field is parsed a second time to get the page bean.
                    ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                    if (bean2 != null && bean2.getCode().equals("1")) {

                        GiveRecordBean bean = JSON.parseObject(bean2.getData(), GiveRecordBean.class);
                        setViewData(bean);
                    } else {
                        // If the body parses to null, the generic network message is shown;
                        // otherwise the server's msg is shown.
                        ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                    }
                }
            });
    }

    /**
     * Sends the same parameters as getData to the recharge-record endpoint and parses the data
     * into IRechargeRecordBean. Its error path leaves pageIndex unchanged.
     */
    private void getRechargeData() {
        Map<String, String> m = new HashMap<>();
        m.put("shopId", "" + PrefUtils.getShopId(this));
        m.put("page", pageIndex + "");
        m.put("size", pageSize + "");
        Logcat.w("提交的参数：" + m.toString());

        OkHttpUtils.post()
            .url("https://api.shop.example/mall/integral_mall/getShopRechangeIntegralRecord")
            .params(m)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    ToastUtil.showToast("网络错误，请重试");
                    Logcat.i("======getRechargeData====== onError = " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Logcat.i("======getRechargeData====== response = " + response);

                    ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                    if (bean2 != null && bean2.getCode().equals("1")) {

                        IRechargeRecordBean bean = JSON.parseObject(bean2.getData(), IRechargeRecordBean.class);
                        setViewData(bean);
                    } else {
                        ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                    }
                }
            });
    }
}
