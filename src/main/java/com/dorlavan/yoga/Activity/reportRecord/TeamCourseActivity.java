/*
 * Lists course records for the current shop twenty per page with load-more paging. initView builds
 * the list and loads page 1, and mLoadMoreListener pre-increments currPageIndex to ask for the
 * next page. getData posts the shop id, page and size, then replaces the rows for page 1 or
 * appends them for later pages. Both callbacks finish by passing dataEmpty and hasMore to
 * loadMoreFinish, so the footer reflects the request that just ended.
 */
package com.dorlavan.yoga.Activity.reportRecord;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.TeamCourseAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.TeamCourseBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TeamCourseActivity extends BaseActivity {
    
    SwipeMenuRecyclerView recyclerView;
    TeamCourseAdapter adapter;
    List<TeamCourseBean.DataBean.ListBean> data;


    /**
     * Last page requested, 1-based. The flags start as not empty with more pages, and only
     * responses for later pages move them toward the end state.
     */
    int currPageIndex = 1;
    Boolean dataEmpty = false;
    Boolean hasMore = true;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_team_course, null);
        tvBaseTitle.setText(CommonUtil.getString(R.string.team_course_title));
        flContains.addView(view);

        recyclerView = view.findViewById(R.id.recycleView);




        initview();
        getData(currPageIndex, "", "");
    }

    /**
     * Advances the page before requesting. loadMoreFinish runs once the response or error arrives,
     * so it reports the flags from that request.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = () -> recyclerView.postDelayed(new Runnable() {
        @Override
        public void run() {
            getData(++currPageIndex, "", "");
        }
    }, 0);



    public void initview() {

        data = new ArrayList<>();
        adapter = new TeamCourseAdapter(R.layout.item_team_course, data);

        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        // Starts the footer as non-empty with more pages, so the first scroll to the end can
        // trigger mLoadMoreListener.
        recyclerView.loadMoreFinish(false, true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }



    /**
     * Each callback acts on the pageIndex it captured, so a response is applied according to the
     * page it asked for, whatever currPageIndex holds by then.
     */
    private void getData(int pageIndex, String startTime, String endTime) {
        showLoadDialog("加载中...");
        String url = "http://api.example/mall/Course/index";

        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("page", String.valueOf(pageIndex))
                .addParams("size", "20")

                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                Log.d("TCA", "onError: " + e.toString());
                // Sets the page to one before the failed page, so after page 4 fails the next
                // scroll requests page 4 again; a failed page 1 leaves it at 1.
                if (pageIndex > 1) currPageIndex = pageIndex - 1;
                recyclerView.loadMoreFinish(dataEmpty, hasMore);
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                Log.d("TCA", "onResponse: " + response.toString());

                TeamCourseBean bean = JsonUtil.parseJsonToBean(response, TeamCourseBean.class);
                try {
                    if ("1".equals(bean.getCode())) {

                        // The field is repointed to the response list, and on page 1 the adapter
                        // is given that same list.
                        data = bean.getData().getList();

                        if (pageIndex == 1) {
                            adapter.setNewData(data);
                        } else {
                            List<TeamCourseBean.DataBean.ListBean> data = bean.getData().getList();
                            // A page of 0 rows sets dataEmpty and clears hasMore, 12 rows clear
                            // only hasMore, and a full 20 leaves both unchanged.
                            if (data.size() == 0) dataEmpty = true;
                            if (data.size() < 20) hasMore = false;
                            adapter.addData(data);
                        }

                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }

                } catch (Exception e) {
                    Log.e("TCA", "instance initializer: " + e.toString());
                }
                // Placed after the try, so the footer is updated even when the code is not "1" or
                // reading the bean throws.
                recyclerView.loadMoreFinish(dataEmpty, hasMore);
            }

        });
    }

}
