/*
 * Lists a shop's group-buy activities of one type in a RecyclerView, loading 20 items per page
 * with pull-to-refresh and load-more. The type comes from newInstance arguments, and
 * getSuccessView binds the views and runs init, which wires the adapter and listeners and loads
 * page 1. getData keeps page in step with the server: a reply with code 1 replaces the list on
 * page 1 or appends to it on later pages, and any failure on a later page steps page back. Tapping
 * an item opens its details for a result, and a result code of 1 reloads from page 1.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.Activity.collage.CollageDetailsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CollageAdapter;
import com.dorlavan.yoga.bean.CollageBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

@SuppressWarnings("ALL")
public class CollageFragment extends BasicFragment {

    /**
     * Read from the arguments in init; the value "3" is sent to the server as data_flag "5" and
     * other values as they are.
     */
    String type = null;
    /**
     * One-based page counter: load-more raises it before requesting, refresh resets it to 1, and
     * failures on later pages lower it again so the next attempt asks for the same page.
     */
    int page = 1;
    CollageAdapter collageAdapter = null;
    LoadDialog dialog;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * The type goes into the arguments bundle because init reads it back from getArguments.
     */
    public static CollageFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);

        CollageFragment fragment = new CollageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.activity_sec_kill, null);
        // Binding must come before init, which uses recyclerView and smartRefreshLayout at once.
        ButterKnife.bind(this, view);
        init();
        return view;
    }


    private void init() {
        // getArguments holds a bundle only when the fragment was created through newInstance.
        type = getArguments().getString("type");
        //没有数据时显示的布局
        View mView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recyclerView.getParent(), false);
        TextView tv_name = (TextView) mView.findViewById(R.id.tv_name_limit);
        tv_name.setText("暂无团购活动\n\n请先添加团购活动");

        // The adapter starts with null data, so the empty view shows until the first page arrives.
        collageAdapter = new CollageAdapter(type,R.layout.item_collage_activity, null);
        collageAdapter.setEmptyView(mView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(collageAdapter);

        collageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Logcat.i("-----------:" + collageAdapter.getData().get(position).getMs_group_goods_id());

                Intent i = new Intent(getActivity(), CollageDetailsActivity.class);
                // The ids are turned into strings with "" + so the details screen reads them as
                // string extras.
                i.putExtra("ms_group_goods_id", "" + collageAdapter.getData().get(position).getMs_group_goods_id());
                i.putExtra("name", "" + collageAdapter.getData().get(position).getGoods_name());
                // onActivityResult does not check this request code; it reloads whenever the
                // result code is 1.
                startActivityForResult(i,1);

            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with 20 items shown, page becomes 2 and getData asks for items 21 to
                // 40; onError puts it back to 1 if that fails.
                page++;
                getData();
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Logcat.i("refreshing...");
                page = 1;
                getData();
            }
        });
        getData();
    }

    @SuppressWarnings("unchecked")
    public void getData() {
        // Each call shows its own dialog, and the request callbacks dismiss it through this field.
        dialog = new LoadDialog(mActivity);
        dialog.setLoadMsg("加载中...");
        dialog.show();

        Logcat.e("shop_id:" + PrefUtils.getShopId(getActivity()) + "data_flag:" + (type.equals("3") ? "5" : type) + "page:" + page);

        // Example request: type "3", page 2 sends data_flag=5, page=2, size=20 along with the
        // stored shop_id.
        OkHttpUtils.get().url("https://shop-test.example/api/Miaoshaapp/getPtList")
                .addParams("shop_id", PrefUtils.getShopId(getActivity()))
                .addParams("data_flag", type.equals("3") ? "5" : type)
                .addParams("page", page + "").addParams("size", "20")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both indicators are finished as failed, since the call may have come from either
                // refresh or load-more.
                smartRefreshLayout.finishLoadmore(false);
                smartRefreshLayout.finishRefresh(false);
                dialog.dismiss();
                // Page 1 never drops below 1; a failed page 3 request returns the counter to 2.
                if (page > 1) page--;
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                dialog.dismiss();
                Logcat.e("collage get list data json:" + response);

                // An empty body counts as a network error and is handled like a failed request.
                if (TextUtils.isEmpty(response)) {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    if (page > 1) page--;
                    return;
                }

                CollageBean collageBean = JsonUtil.parseJsonToBean(response, CollageBean.class);

                // Any code other than 1 leaves the list as it is and only undoes the page
                // increment.
                if (collageBean.getCode() == 1) {
                    List<CollageBean.DataBean> list = collageBean.getData();
                    if (page > 1) {
                        // Keep already loaded items ahead of the new page
                        list.addAll(0, collageAdapter.getData());
                    }
                    // On page 1 the new list replaces everything shown; on later pages it already
                    // holds the old items followed by the new ones.
                    collageAdapter.setNewData(list);
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code of 1 from a started activity, such as the details screen, reloads the
        // list from the first page.
        if (resultCode == 1) {
            page = 1;
            getData();
        }
    }

    /**
     * 刷新列表数据
     */
    public void refreshData() {
        // Lets the host reload the list from the first page.
        page = 1;
        getData();
    }
}
