/*
 * Shows the shop's student photos in a two-column grid, loaded from a paged endpoint 20 at a time.
 * A shared page counter drives every load. Pull-to-refresh and a returned result code of 1 reset
 * it to 1, load-more advances it, and a failed load-more steps it back. Each successful response
 * either replaces the adapter's list (page 1) or is appended to it. Tapping a photo opens the
 * detail screen with the whole loaded list and the tapped index, and the title-bar add button
 * opens the upload screen.
 */
package com.dorlavan.yoga.Activity.photoWall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.dorlavan.yoga.adapter.PhotoWallAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PhotoWallBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 照片墙
 */

public class PhotoWallActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Created once in initAdapter with no data; getData's callbacks and the click handler both
     * read it, so initAdapter has to run before the first load.
     */
    private PhotoWallAdapter photoWallAdapter=null;
    /**
     * Page to request next; it starts at 1 and is changed before each load, so getData always
     * sends the page it is about to show.
     */
    int page=1;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_photo_wall, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText("照片墙");
        ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
        ivBaseAdd.setVisibility(View.VISIBLE);
        initAdapter();
        getData();
    }

    /**
     * Request code 0; the result comes back through onActivityResult, which checks only
     * resultCode.
     */
    @Override
    protected void rightOnclick() {
        Intent intent=new Intent(PhotoWallActivity.this, AddWallPhotoActivity.class);
        startActivityForResult(intent,0);
    }

    private void getData() {
        String url= "http://test.example/mall/Student_mien/getStudentMienList";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        // Sends shopId, the current page and a fixed page size of 20 as form parameters; the
        // callbacks read the page field when they run, not when the request was built.
        OkHttpUtils.post().
                url(url).
                addParams("shopId", PrefUtils.getShopId(this)).
                addParams("page",page+"").
                addParams("size","20").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Ends whichever of the two gestures started this load, marking it as
                        // failed.
                        smartRefreshLayout.finishLoadmore(false);
                        smartRefreshLayout.finishRefresh(false);
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again: if page 3 fails, page goes back to 2 and the next load-more
                        // requests 3 again.
                        if (page>1){
                            page--;
                        }
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        smartRefreshLayout.finishLoadmore();
                        smartRefreshLayout.finishRefresh();
                        hideLoadDialog();
                        LogUtils.i("json:"+response);
                        // An empty body is treated like a network error and leaves the list as it
                        // was.
                        if (!TextUtils.isEmpty(response)){
                            PhotoWallBean photoWallBean= JsonUtil.parseJsonToBean(response,PhotoWallBean.class);
                            // Code "1" is taken as success; any other code shows the server's
                            // message instead of changing the list.
                            if (photoWallBean.getCode().equals("1")){
                                List<PhotoWallBean.DataBean> data=photoWallBean.getData();
                                // On later pages, the new page's items are added after the items
                                // already shown, and the combined list replaces the adapter data.
                                // Page 1 replaces it outright.
                                if (page>1){
                                    List<PhotoWallBean.DataBean> all=new ArrayList<>(photoWallAdapter.getData());
                                    all.addAll(data);
                                    data=all;
                                }
                                photoWallAdapter.setNewData(data);
                            }else {
                                ToastUtil.showToast(photoWallBean.getMsg());
                            }
                        }else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode"+resultCode);
        // A result code of 1 from either launched screen reloads from page 1, which replaces the
        // grid.
        if (resultCode==1){
            page=1;
            getData();
        }
    }

    public void initAdapter() {
        photoWallAdapter = new PhotoWallAdapter(R.layout.item_photo_wall,
                null);
        // Two columns, with white 15dp dividers converted to device pixels in both directions.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#ffffff"),
                ConvertUtils.dp2px(15),ConvertUtils.dp2px(15)));
        recyclerView.setAdapter(photoWallAdapter);
        photoWallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(PhotoWallActivity.this, ImageDetailsActivity.class);
                Bundle bundle = new Bundle();
                i.putExtra("imagePosition",position);/*放置我们要传递的数据等*/
                // Sends the whole list currently in the adapter, so the passed position indexes
                // into the same list on the other side.
                bundle.putSerializable("images", (Serializable) photoWallAdapter.getData());
                i.putExtra("bundle", bundle);
                // Request code 1; a result code of 1 from this screen also triggers the page-1
                // reload.
                startActivityForResult(i,1);/*开始切换跳转*/
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before loading; onError steps it back if this page fails.
                page++;
                getData();
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("refreshing...");
                // Refresh restarts from the first page, so onResponse replaces the list instead of
                // appending to it.
                page=1;
                getData();
            }
        });
    }


}
