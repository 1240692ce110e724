/*
 * Lists income records for the current shop in a pull-to-refresh list and shows the total amount
 * on a button. The type argument, set by newInstance, chooses between the unsettled ("1") and
 * settled order endpoints. getSuccessView sets up the adapter, then the refresh header and
 * listener, then loads data. Each load, whether initial or from a pull, posts the shop id, shows a
 * loading dialog, and on a success code replaces the list and the amount.
 */
package com.dorlavan.yoga.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.IncomeRecordAdapter;
import com.dorlavan.yoga.bean.IncomeRecordBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class IncomeRecordFragment extends BasicFragment {
    @BindView(R.id.btn_money)
    SuperButton btnMoney;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String type = "";
    IncomeRecordAdapter incomeRecordAdapter=null;


    /**
     * Stores type in the arguments Bundle; init reads it back, so a fragment created without this
     * factory has no arguments to read.
     */
    public static IncomeRecordFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        IncomeRecordFragment fragment = new IncomeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_income_record, null);
        ButterKnife.bind(this, view);
        initAdapter();
        init();
        getData();
        return view;
    }

    private void init() {
        type = getArguments().getString("type");
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getData();
            }
        });
    }
    public void initAdapter() {
        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // shows it while its data is empty.
        View notDataView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recyclerview.getParent(), false);
        // Starts with no data, so the empty view shows until the first successful response.
        incomeRecordAdapter = new IncomeRecordAdapter(R.layout.item_income_record, null);

        incomeRecordAdapter.setEmptyView(notDataView);
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mManager);
        recyclerview.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
        recyclerview.setAdapter(incomeRecordAdapter);
    }
    private void getData() {
        Map<String, String> map = new HashMap<>();
        String url;
        // Type "1" selects the unsettled-order endpoint; any other value, including empty, selects
        // the settled one.
        if (type.equals("1")) {
            url = "http://api.example/mall/financial/getUnsettlementOrder";
        } else {
            url = "http://api.example/mall/financial/getSettlementedOrder";
        }
        map.put("shopId", PrefUtils.getShopId(getActivity()));
        LogUtils.i("参数:" + map.toString() + "url:" + url);
        // Final so both callbacks can close this dialog; each load opens its own.
        final LoadDialog loadDialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));

        OkHttpUtils.post()
                .url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog(loadDialog);
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        // Passing false ends the refresh animation as failed. On a response it
                        // ends as successful even when the server code reports an error.
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog(loadDialog);
                        refreshLayout.finishRefresh();
                        LogUtils.i("json111:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            // A non-empty body is parsed into IncomeRecordBean; code "1" means
                            // success, and any other code shows the server's message.
                            IncomeRecordBean bean = JsonUtil.parseJsonToBean(response, IncomeRecordBean.class);
                            if (bean.getCode().equals("1")) {
                                // setNewData replaces the whole list rather than appending, so a
                                // refresh does not duplicate rows.
                                incomeRecordAdapter.setNewData(bean.getData().getList());
                                // Prefixes the amount with ¥ as the server returns it, with no
                                // number formatting.
                                btnMoney.setText("¥" + bean.getData().getMoney());

                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }

                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                    }
                });
    }
}
