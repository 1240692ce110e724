/*
 * Shows a member's course appointment records in a paged list, with two tabs that switch between
 * two record kinds. onAttach reads the shop and member ids from the host UserActivity.
 * getSuccessView builds the list and asks for page 1, and getInfo posts to the endpoint picked by
 * type, with every reply going to the one shared response handler. That handler replaces the rows
 * on page 1 and appends them on later pages. The scroll listener asks for the next page when
 * scrolling stops at the last row and noMore is false, and each tab switch resets currentPage and
 * noMore before reloading.
 */
package com.dorlavan.yoga.fragment.child;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.UserCourseRecordAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.UserCourseRecordBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class FragmentCourseRecord extends BasicFragment {
    /**
     * getInfo sets this to "Info" before each request, and the response handler fills the list
     * only while it holds that value.
     */
    public String netTag;
    String TAG = "fcr";
    List<UserCourseRecordBean.DataBean> data;
    UserCourseRecordAdapter adapter;
    RecyclerView recycleView;
    Boolean b_delet;
    /**
     * "1" selects team course records and "2" private ones; getInfo sends no request for any other
     * value.
     */
    String type = "1";
    /**
     * The 1-based page most recently requested; the handler compares it with 1 to choose between
     * replacing and appending rows.
     */
    int currentPage = 1;
    /**
     * Set once a page comes back empty, or a page after the first fails, which stops the scroll
     * listener from asking for more; only a tab switch clears it.
     */
    boolean noMore = false;
    String shopId;
    String userId;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.view_team)
    View viewTeam;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.view_private)
    View viewPrivate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a UserActivity, and any other host throws
        // ClassCastException here; the ids must be set before getSuccessView, because getInfo
        // sends them.
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }

    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @Override
    public View getSuccessView() {

        final View view = View.inflate(mActivity, R.layout.fragment_course_record, null);
        // Binding sets up the tab views and their click handler before initView runs and the first
        // request goes out.
        ButterKnife.bind(this, view);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        initView();
        getInfo("1");
        return view;
    }


    private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            LogUtils.i(TAG, "json:" + json);

            UserCourseRecordBean info;
            // The dialog is hidden before parsing, so it closes whether the reply is accepted or
            // only toasted.
            mActivity.hideLoadDialog();
            ResultBean2 resultBean = com.alibaba.fastjson.JSON.parseObject(json, ResultBean2.class);
            // A reply counts only when code is "1" and data is non-null; anything else shows the
            // server's message.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("Info")) {
                    info = JsonUtil.parseJsonToBean(json, UserCourseRecordBean.class);
                    data = info.getData();
                    // Example: page 1 replaces all rows, then scrolling to the end requests page
                    // 2, whose rows go below them.
                    if (currentPage == 1) {
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                    }
                    // An empty or missing page is taken as the end of the records.
                    if (data == null || data.isEmpty()) {
                        noMore = true;
                    }
                } else if (!StringUtil.isBank(netTag) && netTag.equals("UserInfo")) {

                }
            } else {
                // A failed first page leaves paging open, while a failed later page is treated as
                // the end of the list.
                if (currentPage > 1) {
                    noMore = true;
                }
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };


    private void initView() {
        // The adapter starts with this empty list, and later rows reach it through setNewData and
        // addData.
        data = new ArrayList<>();
        adapter = new UserCourseRecordAdapter(R.layout.item_course_record, data);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when scrolling comes to rest, not on every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 10 rows loaded, the last index is 9 = getItemCount() - 1, so
                    // showing row 9 at rest asks for page currentPage + 1.
                    if (!noMore && lastVisiblePosition >= linearLayoutManager.getItemCount() - 1) {
                        currentPage++;
                        getInfo("" + currentPage);
                    }
                }
            }
        });
    }

    public void getInfo(String page) {

        // The tag is set before sending so the shared handler knows the reply belongs to this
        // list.
        netTag = "Info";
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("userId", userId);
        map.put("page", page);
        Logcat.d(TAG, "获取用户信息提交的参数：" + map.toString());

        // Both endpoints take the same parameters and report to the same handler; only type picks
        // between them.
        if (type.equals("1")) {
            HttpHelper.getInstance().post(mActivity, "http://api.example/mall/Userinfo/getUserCourseAppointmentRecord", map, mOkHttpResponseHandler);
        } else if (type.equals("2")) {
            HttpHelper.getInstance().post(mActivity, "http://api.example/mall/Userinfo/getUserPrivateCourseAppointmentRecord", map, mOkHttpResponseHandler);
        }

        // The handler hides this dialog on both success and error.
        mActivity.showLoadDialog("加载中...");
    }

    @OnClick({R.id.tv_team, R.id.tv_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_team:
                // Tapping the tab that is already selected sends nothing, and switching restarts
                // at page 1 so the new kind's rows replace the old ones.
                if (!type.equals("1")) {
                    type = "1";
                    currentPage = 1;
                    noMore = false;
                    getInfo("1");
                }
                // The underline is updated on every tap, even when no reload happens.
                viewTeam.setVisibility(View.VISIBLE);
                viewPrivate.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_private:
                if (!type.equals("2")) {
                    type = "2";
                    currentPage = 1;
                    noMore = false;
                    getInfo("1");
                }
                viewTeam.setVisibility(View.INVISIBLE);
                viewPrivate.setVisibility(View.VISIBLE);
                break;
        }
    }
}
