/*
 * Shows the shop's membership cards of one kind in a pull-to-refresh list and opens a details
 * screen when a card is tapped. newInstance stores the kind code in the arguments. onCreateView
 * reads that code, builds only the adapter that matches "1", "2" or "3" over its own list, and
 * starts a load. getData posts the shop id taken from preferences and parses the reply twice:
 * first as a generic result to check the code, then as the card bean. On success it replaces the
 * list for the current kind. The swipe gesture and each onResume start further loads, all with
 * page 1.
 */
package com.dorlavan.yoga.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.Activity.membership.MembershipDetails;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MembershipCardAdapter;
import com.dorlavan.yoga.adapter.PointsMembershipCardAdapter;
import com.dorlavan.yoga.adapter.TermMembershipCardAdapter;
import com.dorlavan.yoga.adapter.UserCardAdapter;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopMembershipCardBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class MembershipCardFragment extends BasicFragment implements View.OnClickListener{

    /**
     * One list per card kind, and only the one that matches type is bound to an adapter. getData
     * may swap the reference for the list from the reply, and item clicks then read from that new
     * list.
     */
    List<ShopMembershipCardBean.DataBean.NumberCardListBean> NumCardbean = new ArrayList<>();
    List<ShopMembershipCardBean.DataBean.TermCardListBean> termCardbean = new ArrayList<>();
    List<ShopMembershipCardBean.DataBean.PointsCardListBean> pointsCardbean = new ArrayList<>();
    RecyclerView recycleView;
    SwipeRefreshLayout refreshLayout;
    /*次卡 适配器*/
    MembershipCardAdapter NumAdapter;
    /*点数卡 适配器*/
    PointsMembershipCardAdapter pointsAdapter;
    /*期限卡 适配器*/
    TermMembershipCardAdapter termAdapter;
    /**
     * 会员卡类型：1 期限卡，2 次卡，3 点数卡
     */
    private String type = "";
    /**
     * Starts true, so only the first getData shows the loading dialog. getData sets it to false
     * before sending, so later loads, from swipes or onResume, show at most the swipe spinner.
     */
    Boolean showLoading = true;
    private UserCardAdapter userCardAdapter;

    /**
     * The swipe gesture always reloads page 1, and page 1 is the only page getData applies.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData(1);
        }
    };
    @Override
    public View getSuccessView() {
        // Returns null; this fragment builds its view in onCreateView instead.
        return null;
    }

    /**
     * The type string is expected to be "1", "2" or "3" (term, count or points card, per the field
     * comment). Any other value leaves every adapter null.
     */
    public static MembershipCardFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);//通过bundle来传递参数
        MembershipCardFragment fragment = new MembershipCardFragment();
        fragment.setArguments(bundle);//把bundle设置到当前的fragment..即赋予实例fragment一个携带参数的bundle
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs arguments set by newInstance; getArguments() returns null for a fragment created
        // without them, and this line would then throw.
        type = getArguments().getString("type");
        NumCardbean = new ArrayList<>();
        View view = View.inflate(getActivity(), R.layout.frgment_promission_lesson, null);

        initImmersionBars();
        recycleView = view.findViewById(R.id.recycleView);
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(mRefreshListener);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Inflated against the list's parent without attaching, so its layout params suit that
        // parent. The adapter shows it while its list is empty.
        View notDataView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recycleView.getParent(), false);
        // Only one branch runs, so one adapter field is set and the others stay null; getData uses
        // the same type check to touch only that adapter.
        if (type.equals("1")){//期限卡

            termAdapter = new TermMembershipCardAdapter( R.layout.item_usercard, termCardbean);
            termAdapter.setContext(getContext().getApplicationContext());
            recycleView.setAdapter(termAdapter);
            termAdapter.setEmptyView(notDataView);
            termAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    // The position indexes the field's current list, which is the one last passed
                    // to setNewData, so it matches the rows on screen. For example, tapping the
                    // second row sends that card's id as the string "cardId" together with type
                    // "1".
                    bundle.putString("cardId", termCardbean.get(position).getId()+"");
                    startActivity(MembershipDetails.class, bundle);
                }
            });
        }else if (type.equals("2")){//次卡

            NumAdapter = new MembershipCardAdapter( R.layout.item_usercard, NumCardbean);
            NumAdapter.setContext(getContext().getApplicationContext());
            recycleView.setAdapter(NumAdapter);
            NumAdapter.setEmptyView(notDataView);
            NumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("cardId", NumCardbean.get(position).getId()+"");
                    startActivity(MembershipDetails.class, bundle);
                }
            });
        }else if (type.equals("3")){//点数卡
            pointsAdapter = new PointsMembershipCardAdapter( R.layout.item_usercard, pointsCardbean);
            pointsAdapter.setContext(getContext().getApplicationContext());
            recycleView.setAdapter(pointsAdapter);
            pointsAdapter.setEmptyView(notDataView);
            pointsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("cardId", pointsCardbean.get(position).getId()+"");
                    startActivity(MembershipDetails.class, bundle);
                }
            });
        }
        // Initial load. onResume also loads, so opening the fragment normally starts two requests.
        getData(1);

        return view;
    }
    /**
     * 拿到会员卡
     */
    private void getData(final int pageIndex) {
        if (showLoading) {
            mActivity.showLoadDialog("加载中...");
        }
        showLoading = false;
        // The shop id is the only parameter sent and the card kind is not, so the reply carries
        // every kind's list and the type check below picks one.
        String shopId = PrefUtils.getShopId(getContext());

        String url = "http://api.example/mall/card/cardIndex";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId",shopId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the dialog and the spinner are both cleared and a
                        // generic network error toast is shown; the list keeps its old contents.
                        mActivity.hideLoadDialog();
                        refreshLayout.setRefreshing(false);
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        mActivity.hideLoadDialog();
                        // Read before the spinner is stopped, so the refresh-success toast shows
                        // only when the spinner was still on. onResume turns it off right after
                        // starting its load.
                        final boolean refreshing = refreshLayout.isRefreshing();
                        refreshLayout.setRefreshing(false);
                        Logcat.d("onResponse: "+response);
                        // First parse only checks the result: success means code "1" with non-null
                        // data. Anything else toasts the server message and leaves the list
                        // unchanged.
                        ResultBean2 resultBean2 = JSON.parseObject(response, ResultBean2.class);
                        if ("1".equals(resultBean2.getCode()) && resultBean2.getData() != null) {
                            ShopMembershipCardBean bean = JSON.parseObject(response, ShopMembershipCardBean.class);
                            if (refreshing) {
                                ToastUtil.showToast("刷新成功");
                            }
                            // Only page 1 is handled; any other pageIndex parses the reply but
                            // changes nothing.
                            if (pageIndex == 1) {//刷新
                                if (type.equals("1")){
                                    // Clearing first means a reply with an empty or missing term
                                    // list leaves an empty list, so the empty view appears. A
                                    // non-empty reply list replaces the field's reference rather
                                    // than being copied into it.
                                    termCardbean.clear();
                                    if (!ListUtil.isEmpty(bean.getData().getTermCardList())) {
                                        termCardbean = bean.getData().getTermCardList();
                                    }
                                    termAdapter.setNewData(termCardbean);
                                }else if (type.equals("2")){
                                    NumCardbean.clear();
                                    if (!ListUtil.isEmpty(bean.getData().getNumberCardList())) {
                                        NumCardbean = bean.getData().getNumberCardList();
                                    }
                                    NumAdapter.setNewData(NumCardbean);

                                }else if (type.equals("3")){
                                    pointsCardbean.clear();
                                    if (!ListUtil.isEmpty(bean.getData().getPointsCardList())) {
                                        pointsCardbean = bean.getData().getPointsCardList();
                                    }
                                    pointsAdapter.setNewData(pointsCardbean);
                                }
                            }
                        } else {
                            ToastUtil.showToast(resultBean2.getMsg());
                        }
                    }
                });
    }

    /**
     * Does nothing; card taps are handled by the item-child listeners set in onCreateView.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment returns to the foreground, then stops the spinner
        // at once, so a resume load never shows the refresh-success toast.
        getData(1);
        refreshLayout.setRefreshing(false);
    }
}
