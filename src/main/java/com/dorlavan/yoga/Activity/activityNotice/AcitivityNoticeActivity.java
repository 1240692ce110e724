/*
 * Shows a shop's activity notices in a paged list, lets the user edit or delete each one, and
 * opens the add/edit screen from the title bar. getData posts the shared page counter to the list
 * endpoint. On page 1 it replaces the adapter's items; on later pages it appends the new page
 * after the items already shown. Pull-to-refresh, a successful delete and a result code of 1 from
 * the edit screen all reset page to 1 before reloading, while load-more raises it first. The
 * adapter, the refresh layout and page are shared by every callback, so initAdapter must run
 * before getData.
 */
package com.dorlavan.yoga.Activity.activityNotice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ActivityNoticeAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ActivityNoticeBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 活动公告
 */
public class AcitivityNoticeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Bound by ButterKnife against the separately inflated content view rather than the activity
     * root, so it stays null until initView has called bind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ActivityNoticeAdapter activityNoticeAdapter = null;
    /**
     * Number of the page last requested, starting at 1; load-more raises it before the request and
     * a failed request lowers it again, so the next load-more retries the same page.
     */
    int page = 1;

    @Override
    protected void initView() {
        // The content layout is inflated on its own and added to the base class's container, which
        // is why ButterKnife binds against this view instead of the activity.
        View view = View.inflate(this, R.layout.activity_photo_wall, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText("活动公告");
        // The adapter and the refresh listeners must exist before getData runs, because its
        // callbacks read the adapter's data and finish the refresh layout.
        initAdapter();
        getData();
    }

    @Override
    protected void rightOnclick() {
        // Request code 0 marks a new notice; onActivityResult does not look at the code and
        // reloads on result 1 either way.
        Intent intent = new Intent(this,AddActivityNoticeActivity.class);
        startActivityForResult(intent,0);
    }

    private void getData() {
        String url = "http://api.example/mall/Activity_notice/getActivityNoticeList";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        // Each call fetches one page of 20 notices for the stored shop id, with the page number
        // sent as a string.
        OkHttpUtils.post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("page", "" + page)
                .addParams("size", "20")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both finish calls are made whichever gesture started the request, so the active
                // indicator always stops; false marks the attempt as failed.
                smartRefreshLayout.finishLoadmore(false);
                smartRefreshLayout.finishRefresh(false);
                // Undoes the load-more increment so page keeps pointing at the last page that
                // actually loaded; page 1 is never lowered.
                if (page > 1) page--;
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                hideLoadDialog();
                LogUtils.i("json:" + response);
                // An empty body is treated like a network error, and a code other than "1" only
                // shows the server's message without touching the list.
                if (!TextUtils.isEmpty(response)) {
                    ActivityNoticeBean bean = JsonUtil.parseJsonToBean(response, ActivityNoticeBean.class);
                    if (bean.getCode().equals("1")) {
                        List<ActivityNoticeBean.DataBean> list = bean.getData();
                        // keep already loaded items ahead of the newly loaded page
                        if (page >1)
                        list.addAll(0, activityNoticeAdapter.getData());
                        // Example: with 20 items already shown and page 2 returning 20 more, the
                        // old items go in at index 0 and setNewData receives all 40 in order; on
                        // page 1 the response list replaces everything.
                        activityNoticeAdapter.setNewData(list);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode" + resultCode);
        // Only the result code is checked, so a successful add (request 0) and a successful edit
        // (request 1) both reload from page 1, while a cancelled screen returns RESULT_CANCELED
        // (0) and leaves the list as it is.
        if (resultCode == 1) {
            page = 1;
            getData();
        }

    }

    public void initAdapter() {
        // Starts empty; the first getData response fills it through setNewData.
        activityNoticeAdapter = new ActivityNoticeAdapter(R.layout.item_activity_notice, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider sizes are converted from dp to pixels so the spacing looks the same across
        // screen densities.
        recyclerView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#ffffff"), ConvertUtils.dp2px(10), ConvertUtils.dp2px(15)));
        recyclerView.setAdapter(activityNoticeAdapter);
        activityNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, so edit and delete act on the row
                // that was tapped at the moment of the click.
                switch (view.getId()){
                    case R.id.tv_edit:
                        Intent i = new Intent(AcitivityNoticeActivity.this,AddActivityNoticeActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole notice travels as a Serializable under "data" inside a
                        // "bundle" extra, which is what AddActivityNoticeActivity checks to enter
                        // edit mode; request code 1 marks an edit.
                        bundle.putSerializable("data", activityNoticeAdapter.getData().get(position));
                        i.putExtra("bundle",bundle);
                        startActivityForResult(i,1);
                        break;
                    case R.id.tv_del:
                        // Deletes by the notice's id turned into a string; the list reloads only
                        // after the server confirms.
                        delActivityNotice(""+activityNoticeAdapter.getData().get(position).getId());
                        break;
                }
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the request; onError lowers it again if the page
                // fails to load.
                page++;
                getData();
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                getData();
            }
        });
    }

    /**
     * 删除公告
     */
    public void delActivityNotice(String idStr) {

        // The id is sent as idStr; the endpoint is a batch delete, but only one id is sent here.
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(this));
        keys.put("idStr", idStr);
        String url = "http://api.example/mall/Activity_notice/delBatchActivityNotice";
        LogUtils.i("url:" + url + "params:" + keys.toString());
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(url)
                .params(keys)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                LogUtils.e("json:" + response);
                if (!TextUtils.isEmpty(response)) {
                    ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                    // On success the list reloads from page 1 so the deleted row disappears; the
                    // server's message is shown whether or not the delete succeeded.
                    if (bean.getCode().equals("1")) {
                        page = 1;
                        getData();
                    }
                    ToastUtil.showToast(bean.getMsg());

                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }
}
