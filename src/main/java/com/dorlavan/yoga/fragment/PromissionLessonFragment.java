/*
 * Shows a paged list of market courses for the shop id kept in preferences, filtered by the type
 * argument given to newInstance. onCreateView reads that type, sets up the RecyclerView with its
 * adapter, empty view and dividers, wires pull-to-refresh and a scroll listener, then requests
 * page 1. getData posts the shop id, type, page number and a page size of 20, and its callback
 * either replaces the adapter's rows for page 1 or appends them for later pages. currPageIndex and
 * hasMore are shared by the scroll listener, the refresh listener and the callbacks: a page
 * shorter than 20 rows ends paging, and a refresh resets both.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.Activity.CourseDetails.CourseDetailsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.PromissionCourseAdapter;
import com.dorlavan.yoga.bean.PromissionLessonBean;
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

import vip.devkit.library.Logcat;

public class PromissionLessonFragment extends BasicFragment {


    RecyclerView recycleView;
    SwipeRefreshLayout refreshLayout;
    /**
     * The last page the server returned, or null before the first response. The adapter is built
     * with this value before any request has finished.
     */
    List<PromissionLessonBean.DataBean> data;
    PromissionCourseAdapter promissionCourseAdapter;
    /**
     * Read from the arguments in onCreateView and sent as the type parameter of each request.
     */
    private String type = "";
    /**
     * The highest page requested so far. Scrolling raises it, a failed request lowers it, and
     * refresh resets it to 1; responses for a page above it are dropped.
     */
    private int currPageIndex = 1;
    Boolean dataEmpty = false;
    /**
     * Stays true until a page comes back with fewer than 20 rows.
     */
    Boolean hasMore = true;
    String TAG = "PLF";

    /**
     * Stores the type under the key "type", which onCreateView reads through getArguments, so the
     * fragment is meant to be created here.
     */
    public static PromissionLessonFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        PromissionLessonFragment promissionLessonFragment = new PromissionLessonFragment();
        promissionLessonFragment.setArguments(bundle);
        return promissionLessonFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        type = getArguments().getString("type");
        View view = View.inflate(getActivity(), R.layout.frgment_promission_lesson, null);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        promissionCourseAdapter = new PromissionCourseAdapter(R.layout.item_lessonpage, data);
        refreshLayout.setOnRefreshListener(mRefreshListener);
        recycleView.setLayoutManager(linearLayoutManager);
        // Adds dividers in the color #f0f3f5 with a size of 10 dp converted to pixels.
        recycleView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5"), -1, ConvertUtils.dp2px(10)));
        recycleView.setAdapter(promissionCourseAdapter);
        promissionCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logcat.e("点击----------------" + position);
                // the adapter holds every loaded page, the field only the last one
                PromissionLessonBean.DataBean item = (PromissionLessonBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, CourseDetailsActivity.class);
                intent.putExtra("courseId", "" + item.getId());
                intent.putExtra("shopId", "" + item.getShop_id());
                intent.putExtra("type", "market");
                startActivity(intent);
            }
        });
        // Inflated against the RecyclerView's parent only for its layout params, without attaching
        // it. The adapter shows it while it holds no rows.
        View notDataView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recycleView.getParent(), false);
        promissionCourseAdapter.setEmptyView(notDataView);

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    int itemCount = linearLayoutManager.getItemCount();
                    // This fires when scrolling stops with the last row visible. The page index is
                    // raised before the request, and a failed request lowers it again.
                    if (lastVisiblePosition >= itemCount - 1) {
                        //加载数据
                        if (hasMore) {
                            //因为数据是分页加载的 所以每次加载更多就要在当前页面的基础上加一
                            currPageIndex++;
                            Log.d(TAG, "onScrollStateChanged1111: " + currPageIndex);
                            getData(currPageIndex);
                        } else {
                            // Appears each time the user stops at the bottom after a short page
                            // has cleared hasMore.
                            Toast.makeText(mActivity, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // The first load. currPageIndex is already 1, so later scroll requests start at page 2.
        getData(1);
        return view;
    }


    @Override
    public View getSuccessView() {
        return null;
    }



    /**
     * pageIndex is captured so the callbacks can compare the page they answer with the current
     * value of currPageIndex.
     */
    private void getData(final int pageIndex) {
        Map<String, String> map = new HashMap<>();
        // parentShopId and shopId are both given the same stored shop id.
        map.put("parentShopId", "" + PrefUtils.getShopId(getActivity()));
        map.put("shopId", "" + PrefUtils.getShopId(getActivity()));
        map.put("type", "" + type);
        map.put("page", String.valueOf(pageIndex));
        // The page size of 20 matches the threshold below: only a full page leaves paging open.
        map.put("size", 20 + "");
        String url = "http://api.studio.example/mall/market/getMarketCourseV2";
        Logcat.i("id:" + PrefUtils.getShopId(getActivity()) + "type:" + type + "/" + map.toString());
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Example: scrolling raised currPageIndex to 3 and page 3 fails, so the index
                // drops back to 2 and the next bottom scroll asks for page 3 again. A failed page
                // 1, or a request that is no longer the latest, leaves the index alone.
                if (pageIndex > 1 && pageIndex == currPageIndex) {
                    currPageIndex--;
                }
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                Logcat.w(TAG, "onError: " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.w(TAG, "onResponse: " + response.toString());
                // Drops late responses. Example: the user scrolled to page 3 and then refreshed,
                // so currPageIndex is 1; when page 3 arrives, 3 > 1 and it is not appended to the
                // fresh list. Page 1 responses always pass.
                if (pageIndex > 1 && pageIndex > currPageIndex) {
                    return;
                }
                PromissionLessonBean bean = JsonUtil.parseJsonToBean(response, PromissionLessonBean.class);
                // If the response does not parse, the bean or its data is null. The exception
                // lands in the catch below, which logs it and shows the network error.
                try {
                    if ("1".equals(bean.getCode())) {
                        data = bean.getData();
                        // Example: a page of 13 rows gives 13 < 20, so hasMore turns false and
                        // further bottom scrolls only show the no-more toast.
                        if (data.size() < 20) {
                            hasMore = false;
                        }
                        // Page 1 replaces all rows, which is how a refresh clears the earlier
                        // pages; later pages are appended after the rows already shown.
                        if (pageIndex == 1) {
                            promissionCourseAdapter.setNewData(data);
                        } else {
                            List<PromissionLessonBean.DataBean> data1 = bean.getData();
                            if (data1.size() < 20) {
                                hasMore = false;
                            }
                            promissionCourseAdapter.addData(data1);
                        }

                    } else {
                        // Any code other than "1" shows the server's message and leaves the rows
                        // and paging state unchanged.
                        ToastUtil.showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "instance initializer: " + e.toString());
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Sends the page 1 request before the resets below. Its response has pageIndex 1, so
            // it passes the late-response check whatever the index is.
            getData(1);
            // Hides the indicator right away instead of waiting for the response.
            refreshLayout.setRefreshing(false);
            // With the index back at 1, a late response for an older, higher page is dropped, and
            // the next bottom scroll asks for page 2.
            currPageIndex = 1;
            dataEmpty = false;
            // Reopens paging; the page 1 response clears it again if it brings fewer than 20 rows.
            hasMore = true;
            ToastUtil.showToast("刷新成功");
        }
    };
}
