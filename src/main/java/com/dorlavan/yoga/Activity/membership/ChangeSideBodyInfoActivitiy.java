/*
 * Shows a list of side-body info items handed in by the launching screen and posts one edited item
 * string to the server, closing the screen when the server accepts it. The static starter packs
 * the caller's bundle under "userInfo", and initView reads the list, shopId and userId back out of
 * it and gives the list to a ChangeSideBodyAdapter3. The change button calls the adapter's
 * submitData, and the adapter's item-click listener passes a string to change, which posts it
 * together with the stored ids. The shared netTag field tells the response handler which request
 * answered, so change sets it before each post.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ChangeSideBodyAdapter2;
import com.dorlavan.yoga.adapter.ChangeSideBodyAdapter3;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.SideBodyBean;
import com.dorlavan.yoga.bean.SideBodyInfoBean;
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

public class ChangeSideBodyInfoActivitiy extends BaseActivity {
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView recycleView;
    Button btnChange;
    /**
     * Replaced in initView by the list deserialized from the "Info" entry; the adapter is built on
     * that same list instance.
     */
    List<SideBodyInfoBean> sideBodyInfoBeanList = new ArrayList<>();
    SideBodyBean info;
    ChangeSideBodyAdapter2 adapter;
    ChangeSideBodyAdapter3 adapter1;
    String TAG = "csbi";
    /**
     * Both read from the launch bundle in initView and sent unchanged with every change request.
     */
    String shopId, userId;

    /**
     * The bundle goes under "userInfo", the key initView reads. With isResult true the screen
     * opens for result with request code 10, but only when context is a BaseActivity; for any
     * other context nothing is started.
     */
    public static void startActivity(Context context, Bundle b, boolean isResult) {
        Intent intent = new Intent(context, ChangeSideBodyInfoActivitiy.class);
        intent.putExtra("userInfo", b);
        if (!isResult) {
            context.startActivity(intent);
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void initView() {
        View v = View.inflate(this, R.layout.activity_change_side_body, null);
        // Binding against v rather than the activity resolves recycleView inside the freshly
        // inflated layout before it is attached.
        ButterKnife.bind(this, v);
        flContains.addView(v);
        tvBaseTitle.setText(CommonUtil.getString(R.string.side_body));
        // Looked up by hand because this button has no binding annotation.
        btnChange = (Button) v.findViewById(R.id.btn_change);
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter1 is assigned further down in initView, but a click can only arrive after
                // initView returns, so it is set by then.
                adapter1.submitData();
            }
        });
        Bundle b = new Bundle();
        // The new Bundle above is discarded; this screen must be opened through startActivity,
        // otherwise getBundleExtra returns null and the next line throws.
        b = this.getIntent().getBundleExtra("userInfo");
        sideBodyInfoBeanList= (List<SideBodyInfoBean>) b.getSerializable("Info");
        shopId=b.getString("shopId");
        userId=b.getString("userId");
        adapter1 = new ChangeSideBodyAdapter3(R.layout.item_change_sidebody3, sideBodyInfoBeanList);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion,String str) {
                Log.d(TAG, "setOnItemClickListener: 111111");
                // The string from the adapter becomes the itemStr parameter of the add request.
                change(str);
            }
        });
    }

    public void change(String str){
        // Set before posting so onResponse takes the "change" branch for this reply.
        netTag ="change";
        Map params = new HashMap();
        params.put("shopId", shopId);
        params.put("userId", userId);
        params.put("itemStr", str);
        Logcat.i("提交的参数："+params.toString());
        HttpHelper.getInstance().post(this, "http://test.studio.example/mall/user_file_api/add", params, mOkHttpResponseHandler);

    }
    /**
     * Parses every reply with fastjson into ResultBean2 and dispatches on netTag.
     */
    private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String response) {
            super.onResponse(request, response);
            Log.d(TAG, "resultBean: " + response);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
            // Success needs code "1" and non-null data together; for example code "1" with null
            // data still shows the server message and keeps the screen open.
            if (!(resultBean.getCode().equals("1")&&resultBean.getData()!=null)) {
                ToastUtil.showToast(resultBean.getMsg());
                return;
            }
            if(!StringUtil.isBank(netTag)&&netTag.equals("change")){//修改自定义
                // On a successful change the server message is shown and the screen closes.
                ToastUtil.showToast(resultBean.getMsg());
                finish();
            }
            if(!StringUtil.isBank(netTag)&&netTag.equals("UserInfo")){
            }

        }
    };


}
