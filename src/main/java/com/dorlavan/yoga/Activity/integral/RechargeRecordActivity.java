/*
 * Shows the shop's recharge records as a paged list with pull-to-refresh and load-more. initView
 * inflates the layout into the base container, binds the views, builds an adapter over mBeanList
 * and requests page 1. The refresh and load-more listeners only change pageIndex and call getData,
 * which posts shop id, page and size. On a success code getData parses the data field and passes
 * it to setViewData, which fills the list; every outcome stops both refresh indicators. pageIndex
 * is shared by the listeners and the callbacks, so it must hold the wanted page before getData
 * runs.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.IRechargeRecordBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.CommonUtils;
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

public class RechargeRecordActivity extends BaseActivity {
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

    private BaseQuickAdapter mAdapter;
    /**
     * 1-based page counter sent as "page": refresh sets it to 1, load-more adds one, and a failed
     * request for a later page takes one back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * The same list object is given to the adapter, so setViewData clears and fills it in place
     * and then notifies the adapter instead of replacing it.
     */
    private List<IRechargeRecordBean.ListBean> mBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_integral_recharge_record, null);
        // Binding happens before the fields below are used, because the @BindView views only exist
        // inside the inflated layout.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        mIvBaseAdd.setVisibility(View.GONE);
        mTvBaseTitle.setText("充值记录");
        /* RecyclerView ********************************************************************************/
        mAdapter = new BaseQuickAdapter<IRechargeRecordBean.ListBean, BaseViewHolder>(
                R.layout.item_integral_recharge_record,
                mBeanList
        ) {
            @Override
            protected void convert(BaseViewHolder helper, IRechargeRecordBean.ListBean item) {
                // create_time is read as a long timestamp and shown as date and time,
                // after_integral is read as an int for the integral_add format, and the pay money
                // is inserted as given.
                helper
                        .setText(R.id.tv_date, CommonUtils.getDateStringByTimeSTamp(Long.valueOf(item.getCreate_time()), "yyyy/MM/dd HH:mm:ss"))
                        .setText(R.id.tv_integral, String.format(getString(R.string.integral_add), Integer.valueOf(item.getAfter_integral())))
                        .setText(R.id.tv_price, String.format(getString(R.string.integral_pay_price), item.getOrder_pay_money()));
            }
        };
        mRvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        /* RefreshLayout *******************************************************************************/
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // First load, with pageIndex still 1, so the list starts from the first page.
        getData();
    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setViewData clear the old rows before the fresh first page
                // is added.
                pageIndex = 1;
                getData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After two load-mores from a fresh list this is 3, so the request asks for rows
                // 41 to 60 at the page size of 20.
                pageIndex ++;
                getData();
            }
        });
    }

    private void setViewData(IRechargeRecordBean bean) {
        if (bean != null) {
            // Page 1 replaces the rows and later pages append, so a second page of 20 grows the
            // list from 20 to 40 rows.
            if (pageIndex == 1) {
                mBeanList.clear();
            }
            // An empty or absent list adds nothing, but the adapter is still notified and both
            // indicators still stop.
            if (!ListUtil.isEmpty(bean.getList())) {
                mBeanList.addAll(bean.getList());
            }
            mAdapter.notifyDataSetChanged();
            // Both finish calls run whichever gesture started the load, so one path covers refresh
            // and load-more.
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.iv_baseBack)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Values go in as strings by concatenation with an empty string.
        params.put("shopId", "" + PrefUtils.getShopId(this));
        params.put("page", "" + pageIndex);
        params.put("size", "" + pageSize);
        Logcat.w("提交的参数："+params.toString());
        OkHttpUtils.post()
                .url("https://api.example/mall/integral_mall/getShopRechangeIntegralRecord")
                .params(params)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                        // A failed load-more moves the counter back so the same page is asked for
                        // again next time.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtil.showToast("网络错误，请重试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        // Only code "1" counts as success; its data field is a JSON string that is
                        // parsed a second time into the record bean.
                        if (bean2 != null && bean2.getCode().equals("1")) {
                            IRechargeRecordBean bean = JSON.parseObject(bean2.getData(), IRechargeRecordBean.class);
                            setViewData(bean);
                        } else {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // A reply that parses shows the server's own message, and one that
                            // parses to null shows the generic network error text.
                            ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                        }
                    }
                });
    }
}
