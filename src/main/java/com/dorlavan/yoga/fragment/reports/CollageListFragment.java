/*
 * Lists the orders belonging to the id passed in, fetched by GET from the order-list endpoint into
 * a single-column RecyclerView. Tapping a child view in a row opens either a user page or an order
 * detail page, depending on the row's type. Data is reloaded on first display, on pull-to-refresh
 * and when a started activity returns resultCode 1. Each load shows a loading dialog, and every
 * outcome hides it and ends the refresh animation.
 */
package com.dorlavan.yoga.fragment.reports;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.Activity.collage.CollageOrderDetailsActivity;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CollageOrderListAdapter;
import com.dorlavan.yoga.bean.CollageOrderListBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CollageListFragment extends BasicFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Order id from the arguments, sent with each getData request.
     */
    String id = null;
    CollageOrderListAdapter collageOrderListAdapter = null;

    public static CollageListFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        CollageListFragment fragment = new CollageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_collage_list, null);
        ButterKnife.bind(this, view);
        id = getArguments().getString("id");
        init();
        return view;
    }

    private void init() {
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = (TextView) headerView.findViewById(R.id.tv_name_limit);
        textView.setText("暂无人预约 ");
        // Starts with no data so that the empty view shows until the first response arrives.
        collageOrderListAdapter = new CollageOrderListAdapter(R.layout.item_collage_list, null);
        collageOrderListAdapter.setEmptyView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5"), -1, ConvertUtils.dp2px(1)));
        recyclerView.setAdapter(collageOrderListAdapter);
        collageOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Type 2 rows open UserActivity with the row's user id and the stored shop id,
                // flagged as coming from this list. Every other type opens
                // CollageOrderDetailsActivity with the row's order id, passed as a string.
                if (collageOrderListAdapter.getData().get(position).getType() == 2) {
                    Intent i = new Intent(getActivity(), UserActivity.class);
                    Bundle b = new Bundle();
                    b.putBoolean("isFormCollageOrderList", true);
                    b.putString("userId", collageOrderListAdapter.getData().get(position).getUser_id() + "");
                    b.putString("shopId", PrefUtils.getShopId(getActivity()));
                    i.putExtras(b);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getActivity(), CollageOrderDetailsActivity.class);
                    i.putExtra("id", collageOrderListAdapter.getData().get(position).getOrder_id() + "");
                    startActivity(i);
                }

            }
        });
        // The pull-down gesture calls getData, and the success and error callbacks stop the
        // header.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                getData();
            }
        });
        // Initial load. It runs after the adapter and refresh layout are set up, because the
        // callbacks use both.
        getData();
    }

    public void getData() {

        // The id is placed in the query string and also added below with addParams. The callbacks'
        // own id parameter shadows this field.
        String url = "http://api.example/api/Miaoshaapp/getPtOrderList?id=" + id;
        LogUtils.e(" collage order list url:" + url);
        final LoadDialog dialog = this.showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));

        OkHttpUtils.get()
                .url(url)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passing false ends the refresh as failed. The list keeps whatever it showed
                // before.
                smartRefreshLayout.finishRefresh(false);
                hideLoadDialog(dialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                smartRefreshLayout.finishRefresh();
                hideLoadDialog(dialog);
                LogUtils.e("json:" + response);
                // An empty body only shows a toast and leaves the current data in place.
                if (!TextUtils.isEmpty(response)) {
                    // Assumes the body parses to a non-null bean. Code 1 loads its data, and any
                    // other code clears the list so the empty view appears.
                    CollageOrderListBean bean = JsonUtil.parseJsonToBean(response, CollageOrderListBean.class);
                    if (bean.getCode() == 1) {
                        collageOrderListAdapter.setNewData(bean.getData());
                    } else {
                        collageOrderListAdapter.setNewData(null);
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 reloads the list. The request code is not checked.
        if (resultCode == 1) {
            getData();
        }
    }
}
