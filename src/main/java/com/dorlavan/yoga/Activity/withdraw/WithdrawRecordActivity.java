/*
 * Shows the shop's withdrawal history as a paged list with pull-to-refresh and load-more. initView
 * builds the adapter over mBeanList and calls getData for page 1, and the refresh and load-more
 * listeners move pageIndex and call getData again. getData posts the shop id, page and size,
 * parses the reply and hands the rows to setViewData. setViewData either shows the empty view or
 * replaces (page 1) or extends (later pages) mBeanList and redraws. pageIndex is the shared state:
 * it is set before each request and stepped back when a later-page request fails.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.WithdrawRecordBean;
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

public class WithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.ll_title_back)
    LinearLayout mLlTitleBack;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout mLlTitleRight;
    @BindView(R.id.ll_common_layout)
    LinearLayout mLlCommonLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty_layout)
    LinearLayout mEmptyView;

    /**
     * Raw-typed adapter that holds mBeanList itself, so rows change by mutating that list and
     * calling notifyDataSetChanged, never by handing it a new list.
     */
    private BaseQuickAdapter mAdapter;


    /**
     * Page number sent as "page", starting at 1; reset to 1 on refresh and incremented on
     * load-more.
     */
    private int pageIndex = 1;//当前索引
    private int pageSize = 20;//每页条数
    /**
     * Backing list shared with mAdapter; it must stay the same instance, because the adapter was
     * built over it.
     */
    private List<WithdrawRecordBean> mBeanList = new ArrayList<>();


    @Override
    protected void initView() {
        // The layout goes into the base container and the base action bar is hidden, so the title
        // bar shown is the one in this layout.
        View view = View.inflate(this, R.layout.activity_withdraw_record, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        mTvTitleText.setText("提现明细");

        mAdapter = new BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_withdraw_record, mBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
                String sum = "";
                String tips = "";
                String balance = "";
                // Status 1 shows a debit, e.g. withdraw_money "50" gives "-50", with the
                // after-withdrawal balance below. Status 2 puts after_balance in the amount column
                // and the remark in the balance line. Any other status leaves all three texts
                // empty.
                if (item.getWithdraw_status() == 1) {
                    sum = "-" + item.getWithdraw_money();
                    tips = "提现";
                    balance = "余额：" + item.getAfter_balance();
                } else if (item.getWithdraw_status() == 2) {
                    sum = item.getAfter_balance();
                    tips = "提现失败";
                    balance = item.getRemarks() + "";
                }

                // create_time is parsed with Long.valueOf as a timestamp before it is formatted.
                helper.setText(R.id.tv_date, CommonUtils.getDateStringByTimeSTamp(Long.valueOf(item.getCreate_time()), "yyyy/MM/dd HH:mm:ss"))
                        .setText(R.id.tv_tag, tips)
                        .setText(R.id.tv_price, sum)
                        .setText(R.id.tv_balance, balance);

            }
        };

        mRvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Initial load uses the default pageIndex of 1.
        getData();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Called only from a response whose code is "1".
     */
    private void setViewData(List<WithdrawRecordBean> beanList) {
        // The empty view replaces the list only when the first page comes back empty; an empty
        // later page keeps the rows already shown.
        if (pageIndex == 1 && ListUtil.isEmpty(beanList)) {
            //数据为空
            mRefreshLayout.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            Logcat.e("数据为空");
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);

            // Page 1 replaces the list, so after pages 1 and 2 (40 rows) a refresh leaves only the
            // new 20.
            if (pageIndex == 1) {
                mBeanList.clear();
            }
            if (!ListUtil.isEmpty(beanList)) {
                mBeanList.addAll(beanList);
            }
            mAdapter.notifyDataSetChanged();
            // Both finish calls are made because either a refresh or a load-more may be the one
            // running.
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefresh();
        }


    }

    @Override
    protected void setOnListener() {
        super.setOnListener();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page.
                pageIndex = 1;
                getData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; onError steps it back so the next load-more asks
                // for the same page again.
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Bound to both title areas, but only the back area has a case; a tap on the right area falls
     * to default.
     */
    @OnClick({R.id.ll_title_back, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Sends shopId, page and size as form parameters to the withdrawal record endpoint.
     */
    private void getData() {
        Map<String, String> m = new HashMap<>();
        m.put("shopId", "" + PrefUtils.getShopId(this));
        m.put("page", "" + pageIndex);//当前索引
        m.put("size", "" + pageSize);//每页条数
        Logcat.w("提交的参数：" + m.toString());
        OkHttpUtils.post()
                .url("http://api.example/mall/shop_withdraw_application/getApplicationRecord")
                .params(m)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the load-more increment, e.g. a failed page 3 request returns
                        // pageIndex to 2; page 1 is left as it is.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                        ToastUtil.showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success means code "1", and data then holds a JSON array string parsed
                        // into WithdrawRecordBean rows.
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        if (bean2 != null && bean2.getCode().equals("1")) {
                            List<WithdrawRecordBean> beanList = JSON.parseArray(bean2.getData(), WithdrawRecordBean.class);
                            setViewData(beanList);
                        } else {
                            // When nothing parsed or the code differs, the spinners are stopped
                            // and the server message is shown, or a generic network error when
                            // bean2 is null.
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            ToastUtil.showToast(bean2 == null ? "网络错误，请重试" : bean2.getMsg());
                        }
                    }
                });

    }

}
