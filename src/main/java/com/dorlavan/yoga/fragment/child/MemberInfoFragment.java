/*
 * Fetches a member's file from the server as titled groups of items and flattens them into one
 * list for the RecyclerView. Each group becomes a title row followed by one row per item. onAttach
 * reads the shop and member ids from the host UserActivity, and getSuccessView sets up the list
 * and calls initdata. onResume calls initdata again, so the list reloads each time the fragment
 * returns to the foreground. The button passes the flattened rows and both ids to
 * ChangeSideBodyInfoActivitiy.
 */
package com.dorlavan.yoga.fragment.child;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.membership.ChangeSideBodyInfoActivitiy;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.SideBodyAdapter;
import com.dorlavan.yoga.adapter.SideBodyAdapter1;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.SideBodyBean;
import com.dorlavan.yoga.bean.SideBodyInfoBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MemberInfoFragment extends BasicFragment {
    /**
     * Read from the host activity in onAttach and sent with every request and with the edit
     * screen's bundle.
     */
    String shopId, userId;
    /**
     * Holds the raw groups from the latest reply; the list shows sideBodyInfoBeanList instead.
     */
    List<SideBodyBean.DataBean.UserFileBean> data;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    SideBodyAdapter adapter;
    SideBodyAdapter1 adapter1;
    @BindView(R.id.btn_change)
    Button btnChange;
    SideBodyBean info;
    /**
     * Flattened rows shared by adapter1 and the edit button; each reply clears and refills this
     * same instance.
     */
    List<SideBodyInfoBean> sideBodyInfoBeanList;

    // 获得过父类的属性，需要得到父类的 id
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_side_body, null);
        ButterKnife.bind(this, view);
        // 获取数据，展示数据
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        initView();
        // initView must run first, because the handler writes into the sideBodyInfoBeanList that
        // initView creates.
        initdata();
        return view;
    }

    public void initdata(){
        netTag = "sideBodyInfo";
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null" instead of putting null into
        // the map.
        map.put("shopId", "" + shopId);
        map.put("userId", "" + userId);
        Logcat.i("提交的参数：" + map.toString());
        HttpHelper.getInstance().post(mActivity, "http://api.example/mall/user_file_api/detail", map, mOkHttpResponseHandler);

    }

    private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            // 将 json 转换成实体类
            super.onResponse(request, json);
            Log.d("1111", "resultBean: " + json);
            mActivity.hideLoadDialog();
            ResultBean2 resultBean = com.alibaba.fastjson.JSON.parseObject(json, ResultBean2.class);
            // A reply counts only when code is "1" and data is non-null; anything else shows the
            // server's message.
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("sideBodyInfo")) {
                    info = JSON.parseObject(json, SideBodyBean.class);
                    // Clearing first keeps repeated loads, one per onResume, from stacking
                    // duplicate rows.
                    sideBodyInfoBeanList.clear();
                    // Example: groups with 3 and 2 items give 2 + 3 + 2 = 7 rows: a title, 3
                    // items, a title, 2 items.
                    for (int i = 0; i < info.getData().getUserFile().size(); i++) {
                        SideBodyInfoBean sideBodyInfoBean = new SideBodyInfoBean();
                        // 写入标题，数据集合
                        sideBodyInfoBean.setTitle(info.getData().getUserFile().get(i).getGroupTitle());
                        sideBodyInfoBeanList.add(sideBodyInfoBean);
                        List<SideBodyBean.DataBean.UserFileBean.ItemBean> itemBean = info.getData().getUserFile().get(i).getItem();
                        // 写入对应的内容
                        for (int j = 0; j < itemBean.size(); j++) {
                            SideBodyBean.DataBean.UserFileBean.ItemBean item = itemBean.get(j);
                            SideBodyInfoBean sideBodyInfoBean2 = new SideBodyInfoBean();
                            sideBodyInfoBean2.setItemBean(item);
                            sideBodyInfoBeanList.add(sideBodyInfoBean2);
                        }
                    }
                    data = info.getData().getUserFile();
                    // The adapter receives the same list instance it was built with, now refilled.
                    adapter1.setNewData(sideBodyInfoBeanList);
                    Logcat.i("onResponse: adapter notify");
                } else if (!StringUtil.isBank(netTag) && netTag.equals("UserInfo")) {

                }
            } else {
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
        data = new ArrayList<>();
        sideBodyInfoBeanList = new ArrayList<>();
        adapter1 = new SideBodyAdapter1(R.layout.item_sidebodyinfo, sideBodyInfoBeanList);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter1);
    }

    @OnClick(R.id.btn_change)
    public void onViewClicked() {
        // 跳转修改会员信息界面
        Bundle mBundle = new Bundle();
        // The cast works because initView creates the list as an ArrayList, which implements
        // Serializable; before any reply arrives, it passes an empty list.
        mBundle.putSerializable("Info", (Serializable) sideBodyInfoBeanList);
        mBundle.putString("shopId", "" + shopId);
        mBundle.putString("userId", "" + userId);
        ChangeSideBodyInfoActivitiy.startActivity(getContext(), mBundle, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again here refreshes the rows whenever the fragment resumes, including after
        // the edit screen closes.
        initdata();
    }
}
