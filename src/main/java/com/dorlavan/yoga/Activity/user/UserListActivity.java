/*
 * Lists the shop's members in an alphabetical RecyclerView with a side IndexBar and floating group
 * headers. initView inflates the layout and binds the search views, then initview wires the
 * adapter, both decorations and the IndexBar around one shared dataBeanList. getData fetches
 * members with empty filters. On success it refills that list in place, sorts it through the
 * IndexBar's data helper and pushes it to the adapter, the index bar and the header decoration.
 * Tapping a row opens UserActivity, the add button opens AddMembershipActvitiy and the search area
 * opens SearchMembershipActivity; any of them returning result code 1 triggers a full reload.
 */
package com.dorlavan.yoga.Activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.Activity.membership.SearchMembershipActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.UserListAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.UserListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class UserListActivity extends BaseActivity implements UserListAdapter.OnItemClickListener {
    private RecyclerView mRv;

    private IndexBar mIndexBar;

    private LinearLayoutManager mManager;

    private SuspensionDecoration mDecoration;

    /**
     * The one list shared by the adapter, the SuspensionDecoration and the IndexBar; it is cleared
     * and refilled rather than replaced, so their references stay current.
     */
    private List<UserListBean.DataBean.ListBean> dataBeanList;

    private UserListBean userListBean;

    private UserListAdapter userListAdapter;
    /**
     * After a load this points at the same object as dataBeanList, so row positions in the sorted
     * list match; it is null before the first successful load.
     */
    List<UserListBean.DataBean.ListBean> screenResult;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_userlist, null);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(CommonUtil.getString(R.string.member));
        // Bound only after the layout is attached to the activity, because bind(this) looks views
        // up from the activity's own window.
        ButterKnife.bind(this);
        ivBaseAdd.setImageResource(R.drawable.home_ic_gd3x);
        ivBaseAdd.setVisibility(View.VISIBLE);
        initview();
    }


    public void initview() {
        mRv = (RecyclerView) findViewById(R.id.rv);
        // The manager is kept so the IndexBar can scroll the list when a letter is touched.
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        dataBeanList = new ArrayList<>();

        userListAdapter = new UserListAdapter(this, this, dataBeanList);
        // The decoration receives the same list, so its group headers follow whatever order the
        // list has after sorting.
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, dataBeanList));

        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));

        mRv.setAdapter(userListAdapter);
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);
        mIndexBar.setmPressedShowTextView(null)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setScrollBarSize(5);

        mDecoration.setColorTitleBg(getResources().getColor(R.color.bg_decoration));
        mDecoration.setColorTitleFont(R.color.color6);
        // All four filters empty, so the first load asks for every member of the shop.
        getData("", "", "", "");
    }


    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        Intent intent = new Intent(this, AddMembershipActvitiy.class);
        startActivityForResult(intent, 0);
    }

    /**
     * 模糊查询
     */
    private void getData(String bir, String state, String search, String sex) {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://studio-api.example/mall/Userinfo/index";
        Logcat.i("---" + PrefUtils.getShopId(this));
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("isDeleted", state)
                .addParams("birthday", bir)
                .addParams("search", search)
                .addParams("sex", sex)
                .addParams("size","10000")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                Log.i("test", "test " + e.getMessage());
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                // Only an empty status string from parserStatusOrInfo counts as a usable reply;
                // anything else shows the network error toast.
                String result = JsonUtil.parserStatusOrInfo(response);
                ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                Logcat.e("获取的数据：" + response);
                if (TextUtils.isEmpty(result)) {
                    userListBean = JSON.parseObject(response, UserListBean.class);
                    if (userListBean.getCode().equals("1")) {
                        // Clearing and adding in place keeps the list object shared with the
                        // adapter and decoration.
                        dataBeanList.clear();
                        dataBeanList.addAll(userListBean.getData().getList());
                        screenResult = dataBeanList;
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mIndexBar.getDataHelper().sortSourceDatas(dataBeanList);
                                mIndexBar.setmSourceDatas(dataBeanList).invalidate();
                                mDecoration.setmDatas(dataBeanList);
                                userListAdapter.updateData(dataBeanList);
                            }
                        });
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userListAdapter.updateData(dataBeanList);
                                mIndexBar.setmSourceDatas(dataBeanList).invalidate();
                                mDecoration.setmDatas(dataBeanList);
                            }
                        });
                        //需要重新建立索引
                        mIndexBar.getDataHelper().sortSourceDatas(dataBeanList);
                        mIndexBar.setmSourceDatas(dataBeanList).invalidate();
                        mDecoration.setmDatas(dataBeanList);

                        userListAdapter.updateData(dataBeanList);
                    } else {
                        ToastUtil.showToast(userListBean.getMsg());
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
        // Any child returning 1 means data changed, so the whole list is fetched again with empty
        // filters.
        if (resultCode == 1) {
            getData("", "", "", "");
        }
    }

    /**
     * Maps the tapped view to its adapter position and reads that row from screenResult, then
     * opens UserActivity with user and shop ids turned into strings by "" + concatenation.
     */
    @Override
    public void onItemClick(View view) {
        int index = mRv.getChildAdapterPosition(view);
        UserListBean.DataBean.ListBean listBean = screenResult.get(index);
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("userId", "" + listBean.getUser_id());
        intent.putExtra("shopId", "" + listBean.getShop_id());
        startActivityForResult(intent, 0);
    }

    /**
     * The listed views all open SearchMembershipActivity with request code 0.
     */
    @OnClick({R.id.iv_base_back, R.id.rl_search, R.id.ll_hint})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, SearchMembershipActivity.class);
        startActivityForResult(intent, 0);
    }
}
