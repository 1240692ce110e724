/*
 * Shows either a member's cards or their course lessons in one list, chosen by the "tag" argument:
 * "会员卡" selects cards and "课程" selects courses. getSuccessView binds the views, reads the
 * arguments, attaches the matching adapter, sends the first request and installs the refresh and
 * click listeners. The card and course requests share one response handler, which tells their
 * replies apart through netTag. A reply on page 1 clears both lists before the parsed items are
 * added. A Handler message then stops the refresh spinner and notifies the adapter. The host must
 * be a UserActivity, which supplies shopId and userId in onAttach.
 */
package com.dorlavan.yoga.fragment.child.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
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
* 会员卡 和 课程信息
*/
public class MemberInfoListFragment extends BasicFragment {

    String shopId;
    String userId;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read at attach time, before getSuccessView sends any request that uses them.
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }

    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    /**
     * Fragment arguments; when they are null, no adapter is attached and no request is made.
     */
    private Bundle mBundle;
    private FrUserCardAdapter mCardAdapter;
    private FrUserCourseAdapter mCourseAdapter;
    /**
     * Both lists are created once and handed to their adapters, so later responses fill them in
     * place.
     */
    private List<MemberCardBean> mCardList = new ArrayList<MemberCardBean>();
    private List<MemberCourseBean> mCourseList = new ArrayList<MemberCourseBean>();
    /**
     * Never changed in the shown code, so every request asks for page 1 with size 20.
     */
    private int pageIndex = 1;
    private static final int NOT_1 = 1;
    private static final int NOT_2 = 2;
    /**
     * Records which request was sent last; a later request overwrites it, so the handler reads a
     * reply according to the most recent post.
     */
    private String netTag;

    private UserMembershipInfoBean.DataBean UserInfo;

    /**
     * NOT_1 refreshes the card adapter and NOT_2 the course adapter; both stop the spinner, with
     * null checks in case the views are not bound.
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

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_user_info_list, null);
        ButterKnife.bind(this, view);
        // Read before initView and getData, which both branch on its "tag" value.
        mBundle = getArguments();
        initView(view);
        // getData runs after initView, so the adapters exist when the handler notifies both of
        // them, without null checks, on page 1.
        getData(pageIndex);
        setListener();
        return view;
    }

    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            // The spinner stops on any reply, before the result code is checked.
            if (mSrlRefresh != null) {
                mSrlRefresh.setRefreshing(false);
            }
            Logcat.i("resultBean：", json);
            // Since pageIndex is always 1, every reply empties both lists first, so a refresh
            // replaces the list rather than duplicating it.
            if (pageIndex == 1) {
                mCardList.clear();
                mCourseList.clear();
                mCardAdapter.notifyDataSetChanged();
                mCourseAdapter.notifyDataSetChanged();
            }
            mActivity.hideLoadDialog();
            // Success needs code "1" and non-null data; otherwise the server's message is toasted,
            // and the lists stay empty because they were already cleared.
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("Card")) {
                    // Data is parsed as a JSON array of cards; NOT_1 is sent only if mCardList
                    // then holds items.
                    List<MemberCardBean> beanList = JSON.parseArray(resultBean.getData(), MemberCardBean.class);
                    mCardList.addAll(beanList);
                    if (mCardList.size() > 0) {
                        Message msg = new Message();
                        msg.what = NOT_1;
                        msg.obj = new Bundle();
                        handler.sendMessage(msg);
                    }
                } else if (!StringUtil.isBank(netTag) && netTag.equals("Course")) {
                    List<MemberCourseBean> beanList = JSON.parseArray(resultBean.getData(), MemberCourseBean.class);
                    // An empty first page adds nothing; any other page's items are appended.
                    if (pageIndex == 1 && beanList.size() == 0) {

                    } else {
                        mCourseList.addAll(beanList);
                    }
                    // A notify is sent here only when the list is non-empty; a cleared list was
                    // already notified above.
                    if (mCourseList.size() > 0) {
                        Message msg = new Message();
                        msg.what = NOT_2;
                        msg.obj = new Bundle();
                        handler.sendMessage(msg);
                    }
                }

            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            // On failure the spinner and the dialog are hidden, and the lists keep their current
            // contents.
            if (mSrlRefresh != null) {
                mSrlRefresh.setRefreshing(false);
            }
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    private void initView(View view) {
        // Both adapters are built whatever the tag, but only the one that matches it is attached
        // to the list.
        mCardAdapter = new FrUserCardAdapter(mActivity, mCardList, R.layout.item_course_record);
        mCourseAdapter = new FrUserCourseAdapter(mActivity, mCourseList, R.layout.item_fr_member_course);
        if (mBundle != null) {
            // Non-null arguments must hold a "tag" string: getString gives null for an absent key,
            // and equals would then throw; the listeners and getData rely on this too.
            if (mBundle.getString("tag").equals("会员卡")) {
                mLvList.setAdapter(mCardAdapter);
            } else if (mBundle.getString("tag").equals("课程")) {
                mLvList.setAdapter(mCourseAdapter);
            }
        }
    }

    private void setListener() {
        // A card or course refresh resends pageIndex, which stays 1, so the response replaces the
        // list.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mBundle != null) {
                    if (mBundle.getString("tag").equals("会员卡")) {
                        getCardData(pageIndex);
                    } else if (mBundle.getString("tag").equals("课程")) {
                        getCourseData(pageIndex);
                    }
                }
            }
        });
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A card tap opens UserCardDetailsActivity with the shop id, the user id and the
                // tapped card as a Parcelable.
                if (mBundle != null) {
                    if (mBundle.getString("tag").equals("会员卡")) {
                        Bundle toBundle = new Bundle();
                        toBundle.putString("ShopId", "" + shopId);
                        toBundle.putString("UserId", "" + userId);
                        // position is used directly as an index into mCardList, so the card list
                        // must be the attached adapter's data.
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
     * 获取数据
     *
     * @param pageIndex
     */
    private void getData(int pageIndex) {
        // The first course request and the first card request both send pageIndex, which is 1.
        if (mBundle != null) {
            if (mBundle.getString("tag").equals("会员卡")) {
                getCardData(pageIndex);
            } else if (mBundle.getString("tag").equals("课程")) {
                getCourseData(pageIndex);
            }
        }
    }

    /**
     * Posts the ids with page and size; size is fixed at 20 items per request.
     */
    private void getCourseData(int pageIndex) {
        // Set before posting so that the shared handler parses the reply as course lessons.
        netTag = "Course";
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("shopId", "" + shopId);
        keyValues.put("userId", "" + userId);
        keyValues.put("page", pageIndex + "");
        keyValues.put("size", 20 + "");
        Logcat.i("获课程提交的数据："  + keyValues.toString());
        HttpHelper.getInstance().post(mActivity, "http://api.example/mall/Userinfo/getUserInfoCourseLesson", keyValues, mOkHttpResponseHandler);

    }

    /**
     * Same request shape as getCourseData, but sent to the card endpoint and tagged "Card", so the
     * reply is parsed as cards.
     */
    private void getCardData(int pageIndex) {
        netTag = "Card";
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("shopId", "" + shopId);
        keyValues.put("userId", "" + userId);
        keyValues.put("page", pageIndex + "");
        keyValues.put("size", 20 + "");
        Logcat.i("获取卡的数据："  + keyValues.toString());
        HttpHelper.getInstance().post(mActivity, "http://api.example/mall/Userinfo/getUserInfoCard", keyValues, mOkHttpResponseHandler);

    }
}
