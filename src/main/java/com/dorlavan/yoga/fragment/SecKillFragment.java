/*
 * Shows a paged list of seckill activities for the current shop in a RecyclerView inside a
 * SmartRefreshLayout, with the "type" argument choosing the status filter sent to the server.
 * getSuccessView inflates and binds the layout, then calls init, which wires the adapter, item
 * clicks and pull listeners and starts the first getData. getData and the listeners share page and
 * mBeanList: refresh sets page to 1 so the response replaces the list, load-more increments page
 * so the response is appended, and a failed later page steps page back. A result code of 1 from
 * the detail screen, or a "seckill" event, reloads from page 1.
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavan.yoga.Activity.seckill.SecKillDetailsActivity;
import com.dorlavan.yoga.Activity.seckill.SecKillDetailsActivity1;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.SecKillAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.SecKillListBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class SecKillFragment extends BasicFragment {

    /**
     * Read from the arguments in init and null until then; getData dereferences it, so getData
     * must not run before init.
     */
    String type = null;

    /**
     * 1-based page number sent as "page"; when it is 1 the response replaces mBeanList instead of
     * extending it.
     */
    int page = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The type travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, so init can always read it back.
     */
    public static SecKillFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SecKillFragment fragment = new SecKillFragment();
        fragment.setArguments(args);
        return fragment;
    }


    SecKillAdapter secKillAdapter = null;

    /**
     * The same list instance is handed to the adapter in init, and getData mutates it in place and
     * then notifies the adapter, so it must never be reassigned.
     */
    List<SecKillListBean> mBeanList = new ArrayList<>();

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.activity_sec_kill, null);
        // Binding must happen before init, because init uses recyclerView and smartRefreshLayout.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        type = getArguments().getString("type");


        // Inflated with the list's parent for layout params but not attached (false); the adapter
        // shows it only while the data list is empty.
        View notDataView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.tv_name_limit)).setText("暂无秒杀活动\n\n请先添加秒杀活动");

        secKillAdapter = new SecKillAdapter(R.layout.item_seckill_activity, mBeanList);
        secKillAdapter.setEmptyView(notDataView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(secKillAdapter);

        secKillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                new Intent(getActivity(), SecKillDetailsActivity.class);
                intent = new Intent(getActivity(), SecKillDetailsActivity1.class);;

                // The item's ms_group_goods_id is passed as a string twice, under
                // "ms_group_goods_id" and under "goods_Id" in a separate bundle.
                intent.putExtra("ms_group_goods_id", secKillAdapter.getData().get(position).getMs_group_goods_id()+"");


                Bundle bundle = new Bundle();
                bundle.putString("goods_Id", secKillAdapter.getData().get(position).getMs_group_goods_id()+"");
                intent.putExtras(bundle);

                // Request code 1; onActivityResult ignores the request code and checks only the
                // result code.
                startActivityForResult(intent,1);

            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so getData sends the next page, e.g. 1 becomes 2;
                // onError undoes this if the load fails.
                page++;
                getData();

            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");

                // Resetting to 1 makes onResponse clear the list before adding the fresh first
                // page.
                page = 1;

                getData();

            }
        });

        getData();
    }


    /**
     * 网络请求数据
     */
    public void getData() {
        String url = "http://yogabook.example/mall/idyoga_business/getSecKillActList";

        // The dialog is hidden in both onError and onResponse, so every request closes its own
        // dialog.
        LoadDialog dialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));
        Map<String, String> params = new HashMap<>();

        params.put("shopId", PrefUtils.getShopId(getActivity()));
        // The status "3" is sent as "5" and any other type is sent unchanged, e.g. "1" stays "1"
        // and "3" becomes "5"; a null type throws here.
        params.put("status", type.equals("3")?"5":"" + type);
        params.put("page", "" + page);
        // Fixed page size of 15; pages are requested by number rather than by offset.
        params.put("size", "15");

        Logcat.i("seckill data list submit map :"+params.toString());

        OkHttpUtils.get()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The same callback serves both refresh and load-more, so both indicators
                        // are finished, with false marking failure.
                        smartRefreshLayout.finishLoadmore(false);

                        smartRefreshLayout.finishRefresh(false);

                        // a failed load-more page is requested again on the next pull-up
                        if (page > 1) {
                            // E.g. a pull-up from page 2 raised page to 3; a failure resets it to
                            // 2 so the next pull asks for 3 again.
                            page--;
                        }

                        hideLoadDialog(dialog);
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        smartRefreshLayout.finishLoadmore();
                        smartRefreshLayout.finishRefresh();

                        hideLoadDialog(dialog);

                        Logcat.e("-------------- json:" + response);
                        // An empty body is reported with the same network error toast as a failed
                        // request.
                        if (!TextUtils.isEmpty(response)) {

                            ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);

                            // A code of "1" means success; any other code shows the server's
                            // message and leaves the list unchanged.
                            if (resultBean.getCode().equals("1")) {


                                // The data field holds a JSON array string that is parsed into
                                // SecKillListBean items.
                                List<SecKillListBean> beanList = JSON.parseArray(resultBean.getData(), SecKillListBean.class);
                                // the first page replaces the list instead of appending to it
                                if (page == 1) {
                                    mBeanList.clear();
                                }
                                // Later pages extend the list, e.g. page 2 with 15 items after a
                                // full page 1 gives 30 rows.
                                mBeanList.addAll(beanList);
                                // The adapter holds mBeanList itself, so it must be told to redraw
                                // after the in-place change.
                                secKillAdapter.notifyDataSetChanged();

                                Logcat.e("-------------- json:" + type+"/"+beanList.size()+"/"+secKillAdapter.getItemCount());
                            } else {
                                ToastUtil.showToast(resultBean.getMsg());
                            }

                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 1 triggers the reload; every other result leaves the list as it
        // is.
        if (resultCode == 1) {
            page = 1;
            getData();
        }
    }

    /**
     * Clears the list at once so old rows disappear while the first page is loading, then fetches
     * page 1.
     */
    public void refreshData(){
        page = 1;
        if (mBeanList != null) {
            mBeanList.clear();
            secKillAdapter.notifyDataSetChanged();
        }
        getData();
    }


    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        // Only events tagged "seckill" reload the list; every other event is left to the
        // superclass.
        if (postResult.getTag().equals("seckill")){
            refreshData();
        }

    }



}
