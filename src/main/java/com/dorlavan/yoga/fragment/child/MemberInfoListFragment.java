/*
 * Shows one member's cards or courses in a single swipe-to-refresh list, picked by the "tag"
 * string in the fragment arguments. getSuccessView binds the views, builds both adapters, loads
 * the first page and wires the listeners. First load and pull-to-refresh both go through
 * getCardData or getCourseData, which post the shop id, member id, page and size to the server.
 * One shared response handler reads netTag to choose how to parse the reply and fills the lists
 * behind the adapters. It then posts a redraw to the Handler as NOT_1 for cards or NOT_2 for
 * courses.
 */
package com.dorlavan.yoga.fragment.child;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardDetailsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FrUserCardAdapter;
import com.dorlavan.yoga.adapter.FrUserCourseAdapter;
import com.dorlavan.yoga.bean.MemberCardBean;
import com.dorlavan.yoga.bean.MemberCourseBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.UserMembershipInfoBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.CommonUtil;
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

/**
 * 会员信息，卡，课程，
 */

public class MemberInfoListFragment extends BasicFragment {

    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    /**
     * Both adapters are handed the fragment's own lists, so filling mCardList or mCourseList and
     * notifying the adapter is how new rows reach the screen.
     */
    private FrUserCardAdapter mCardAdapter;
    private FrUserCourseAdapter mCourseAdapter;
    private Bundle mBundle;
    private UserMembershipInfoBean.DataBean UserInfo;
    /**
     * Either "Card" or "Course", set by the request method just before posting; the shared
     * response handler reads it to pick a parser, so it reflects the kind of the last request
     * sent.
     */
    private String netTag;
    private List<MemberCardBean> mCardList = new ArrayList<>();
    private List<MemberCourseBean> mCourseList = new ArrayList<>();
    /**
     * Sent as the "page" parameter; the response handler clears both lists whenever it equals 1,
     * which makes a reply replace the rows instead of appending.
     */
    private int pageIndex = 1;
    String shopId;
    String userId;

    /**
     * Message codes for the Handler: NOT_1 redraws the card list and NOT_2 the course list.
     */
    private static final int NOT_1 = 1;
    private static final int NOT_2 = 2;

    /**
     * The bundle should carry a "tag" string equal to "会员卡" or "课程". Whenever the bundle is
     * present, the other methods call equals on that value, and any other value leaves the list
     * without an adapter and without a request.
     */
    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new MemberInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host must be a UserActivity, or the cast throws ClassCastException. The ids are read
     * here, before any view exists, so every later request has them; a null id is sent as the text
     * "null".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }

    /**
     * Order matters: views are bound before initView uses mLvList, and mBundle is read before
     * initView and getData branch on it. The adapters are built before the first request because
     * the response handler notifies both of them.
     */
    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_user_info_list, null);
        ButterKnife.bind(this, view);
        mBundle = getArguments();
        initView(view);
        getData(pageIndex);
        setListener();
        return view;
    }

    /**
     * Both adapters are always created, though only the one matching the tag is attached, because
     * the response handler calls notifyDataSetChanged on each.
     */
    private void initView(View view) {
        mCardAdapter = new FrUserCardAdapter(mActivity, mCardList, R.layout.item_usercard);
        mCourseAdapter = new FrUserCourseAdapter(mActivity, mCourseList, R.layout.item_fr_member_course);
        if (mBundle != null) {
            if (mBundle.getString("tag").equals("会员卡")) {
                mLvList.setAdapter(mCardAdapter);
            } else if (mBundle.getString("tag").equals("课程")) {
                mLvList.setAdapter(mCourseAdapter);
            }
        }
    }


    private void setListener() {
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mBundle != null) {
                    if (mBundle.getString("tag").equals("会员卡")) {
                        getCardData(pageIndex);
                    } else if (mBundle.getString("tag").equals("课程")) {
                        // Course refresh also resends pageIndex, which stays 1, so the response
                        // replaces the list.
                        getCourseData(pageIndex);
                    }
                }
            }
        });
        // position is used directly as an index into mCardList, so the attached adapter's rows
        // must line up with that list.
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mBundle != null) {
                    if (mBundle.getString("tag").equals("会员卡")) {
                        Bundle toBundle = new Bundle();
                        // Ids go out as strings; "" + shopId turns a null id into "null".
                        toBundle.putString("ShopId", "" + shopId);
                        toBundle.putString("UserId", "" + userId);
                        toBundle.putParcelable("cardBean", mCardList.get(position));
                        startActivity(UserCardDetailsActivity.class, toBundle);
                    } else if (mBundle.getString("tag").equals("课程")) {
                        Bundle toBundle = new Bundle();
                    }
                }
            }
        });
    }

    /**
     * A Handler made with the no-argument constructor runs handleMessage on the looper of the
     * thread that created the fragment. Each case stops the refresh spinner and redraws one
     * adapter, and the null checks skip views that are not bound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOT_1:
                    if (mSrlRefresh != null) {
                        mSrlRefresh.setRefreshing(false);
                    }
                    if (mCardAdapter != null) {
                        mCardAdapter.notifyDataSetChanged();
                    }
                    break;
                case NOT_2:
                    if (mSrlRefresh != null) {
                        mSrlRefresh.setRefreshing(false);
                    }
                    if (mCourseAdapter != null) {
                        mCourseAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };


    /**
     * Dispatches the first load by tag; any other tag sends no request.
     */
    private void getData(int pageIndex) {
        if (mBundle != null) {
            if (mBundle.getString("tag").equals("会员卡")) {
                getCardData(pageIndex);
            } else if (mBundle.getString("tag").equals("课程")) {
                // Courses ask for pageIndex too, so the first load requests page 1.
                getCourseData(pageIndex);
            }
        }
    }

    /**
     * netTag is set before posting so the shared handler parses the reply as courses; pages hold a
     * fixed 20 rows.
     */
    private void getCourseData(int pageIndex) {
        netTag = "Course";
        String url = "http://api.example/mall/Userinfo/getUserInfoCourseLesson";
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + shopId);
        map.put("userId", "" + userId);
        map.put("page", "" + pageIndex);
        map.put("size", "20");
        Logcat.i("获课程提交的数据：" + map.toString());
        HttpHelper.getInstance().post(mActivity, url, map, mOkHttpResponseHandler);
    }

    /**
     * Same request shape as getCourseData against the card endpoint, with netTag set to "Card"
     * first.
     */
    private void getCardData(int pageIndex) {
        netTag = "Card";
        String url = "http://api.example/mall/Userinfo/getUserInfoCard";
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + shopId);
        map.put("userId", "" + userId);
        map.put("page", "" + pageIndex);
        map.put("size", "20");
        Logcat.i("获取卡的数据：" + map.toString());
        HttpHelper.getInstance().post(mActivity, url, map, mOkHttpResponseHandler);
    }

    /**
     * Runs for both request kinds. It first stops the spinner and, on page 1, empties both lists,
     * and only then checks the reply.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            if (mSrlRefresh != null) {
                mSrlRefresh.setRefreshing(false);
            }
            Logcat.i("resultBean：", json);
            // This clearing happens before the result code is checked, so a failed page-1 reply
            // still leaves the list empty.
            if (pageIndex == 1) {
                mCardList.clear();
                mCourseList.clear();
                mCardAdapter.notifyDataSetChanged();
                mCourseAdapter.notifyDataSetChanged();
            }
            mActivity.hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            Log.d("mif", "onResponse111: " + json);
            // Success needs code "1" and non-null data; any other reply shows the server's msg as
            // a toast.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("Card")) {
                    // The data field is parsed as a JSON array of MemberCardBean and appended to
                    // the cleared or existing list.
                    mCardList.addAll(JSON.parseArray(resultBean.getData(), MemberCardBean.class));
                    // The adapter is notified only when mCardList holds rows.
                    if (mCardList.size() > 0) {
                        Message data = new Message();
                        data.what = NOT_1;
                        data.obj = new Bundle();
                        handler.sendMessage(data);
                    }


                } else if (!StringUtil.isBank(netTag) && netTag.equals("Course")) {
                    List<MemberCourseBean> mCourseBean = JSON.parseArray(resultBean.getData(), MemberCourseBean.class);
                    // Rows are added unless this is page 1 and the reply is empty. For example,
                    // page 1 with 0 rows adds nothing and keeps the list cleared, while page 2
                    // with 0 rows appends nothing either.
                    if (pageIndex != 1 || mCourseBean.size() != 0) {
                        mCourseList.addAll(mCourseBean);
                    }
                    // With an empty list no message is sent; a cleared list was already redrawn.
                    if (mCourseList.size() > 0) {
                        Message data = new Message();
                        data.what = NOT_2;
                        data.obj = new Bundle();
                        handler.sendMessage(data);
                    }
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        // On a network failure it stops the spinner, hides the loading dialog and shows the
        // generic network error, leaving both lists as they were.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            if (mSrlRefresh != null) {
                mSrlRefresh.setRefreshing(false);
            }
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));

        }
    };
}
