/*
 * Lists one member's membership cards in a RecyclerView and opens a card's details when a child
 * view in its row is clicked. The shop and member ids come from the hosting UserActivity in
 * onAttach. getSuccessView binds the view, builds the adapter over the data list and requests the
 * cards, and onResume requests them again. Each request posts only the two ids, with no page or
 * size. The response handler replaces the adapter's data with the parsed card list.
 */
package com.dorlavan.yoga.fragment.child;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardDetailsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MemberMembershipCardAdapter;
import com.dorlavan.yoga.bean.MemberMembershipCardBean;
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
 * 会员会员卡
 */

public class MemberMembershipCardListFragment extends BasicFragment {

    private UserMembershipInfoBean.DataBean UserInfo;
    /**
     * Set to "Card" before each request; the response handler parses the reply only when it holds
     * that value.
     */
    private String netTag;
    String shopId;
    String userId;
    String TAG = "MEMLF";
    MemberMembershipCardAdapter adapter;
    /**
     * The list the click listener indexes into; each successful reply replaces it, so positions
     * match the rows on screen.
     */
    List<MemberMembershipCardBean.DataBean> data;
    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new MemberMembershipCardListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host must be a UserActivity for these casts to succeed; a null id is later sent as the
     * text "null".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }

    @BindView(R.id.lv_list)
    RecyclerView recyclerView;
    /**
     * Views are bound before initView, because initView configures recyclerView.
     */
    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_user_info_list, null);
        ButterKnife.bind(this, view);
        initView(view);
        getCardData();
        return view;
    }

    private void initView(View view) {
        data = new ArrayList<>();
        adapter = new MemberMembershipCardAdapter(R.layout.item_usercard, data);
        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置Adapter
        recyclerView.setAdapter(adapter);

        // BaseQuickAdapter fires this for child views that the adapter registers as clickable, not
        // for a tap on the whole row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle toBundle = new Bundle();
                toBundle.putString("ShopId", "" + shopId);
                toBundle.putString("UserId", "" + userId);
                // The tapped card goes to the details screen as a Serializable, together with the
                // shop and user ids as strings.
                toBundle.putSerializable("cardBean", data.get(position));
                Log.d("mif", "cardId: " + data.get(position).getId());
                startActivity(UserCardDetailsActivity.class, toBundle);
            }
        });
    }

    /**
     * Unlike the paged card request in MemberInfoListFragment, this one sends no page or size.
     */
    private void getCardData() {
        netTag = "Card";
        String url = "http://api.example/mall/Userinfo/getUserInfoCard";
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + shopId);
        map.put("userId", "" + userId);
        Logcat.i("获取卡的数据：" + map.toString());
        HttpHelper.getInstance().post(mActivity, url, map, mOkHttpResponseHandler);
    }

    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            mActivity.hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            Log.d("mif", "onResponse111: " + json);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("Card")) {
                    // The whole reply is parsed again as MemberMembershipCardBean, and its data
                    // list becomes the adapter's rows.
                    MemberMembershipCardBean bean = JSON.parseObject(json, MemberMembershipCardBean.class);
                    Log.d(TAG, "onResponse2222: " + json);
                    // data is reassigned as well as handed to the adapter, so the click listener
                    // reads the same list that is displayed.
                    data = bean.getData();
                    adapter.setNewData(data);
                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        // On a network failure the current rows stay; only the loading dialog is hidden and the
        // generic network error is shown.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    /**
     * Requests the cards each time the fragment resumes, for example on returning from the card
     * details screen, so the list reflects any changes made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCardData();
    }
}
