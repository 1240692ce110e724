/*
 * Shows the user's saved addresses and lets them add, edit, delete, set a default, or, when opened
 * with tag "order", pick one to return to the caller. initData clears the list and requests it
 * again, and the adapter calls back into updateAddress, deleteAddress and setDefaultAddress by
 * position. Each request sets netTag, and delete and default also store their position in a field;
 * the one shared response handler reads both when the answer arrives, so they must still describe
 * the pending request at that moment. Add and edit screens are started with request code 1, and a
 * result code of 1 triggers a full reload.
 */
package com.dorlavan.yoga.Activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.mall.MallCreateOrderActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.MallAddressAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.mall.AddressBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.PrefUtils;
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

public class AddressListActivity extends BaseActivity implements MallAddressAdapter.setAddressInterface {

    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    /**
     * Backing list handed to the adapter; changes made here show up after notifyDataSetChanged.
     */
    List<AddressBean> mBeanList = new ArrayList<>();
    MallAddressAdapter mAdapter;
    /**
     * Positions saved when a delete or default request starts, read by the response handler to
     * update the list once the server confirms.
     */
    int deletePosition;
    int defaultPosition;
    Bundle getBundle;

    @Override
    protected void initData() {
        super.initData();
        // Clearing first means a call from onActivityResult replaces the list instead of appending
        // duplicates; the null check covers a call before initView has created the adapter.
        mBeanList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        getBundle = getIntent().getExtras();
        netTag = "initData";
        showLoadDialog("获取地址列表中...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrefUtils.getAdminId(AddressListActivity.this));
        Logcat.i("获取地址列表提交的参数" + map);
        HttpHelper.getInstance().post(AddressListActivity.this, "https://api.shop.example/mall/Address/getAddressList", map, mOkHttpResponseHandler);
    }

    @Override
    protected void initView() {
        View view = View.inflate(AddressListActivity.this, R.layout.activity_address_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
    }

    private void initView(View view) {
        tvBaseTitle.setText("地址列表");
        mAdapter = new MallAddressAdapter(AddressListActivity.this, mBeanList, R.layout.item_mall_address);
        mAdapter.setAddressInterface(this);
        mLvList.setAdapter(mAdapter);
        // Taps act only when the extras carry tag "order": the tapped address is returned under
        // key "addressBean" with result code 1 and the screen closes. In any other mode taps do
        // nothing.
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getBundle = getIntent().getExtras();
                Logcat.i("------------" + position);
                if (getBundle != null) {
                    Logcat.i("getBundle------------" + position);
                    String tag = getBundle.getString("tag");
                    if (!StringUtil.isBank(tag) && tag.equals("order")) {
                        Logcat.i("getBundle-------order-----" + position);
                        Bundle setBundle = new Bundle();
                        setBundle.putParcelable("addressBean", mBeanList.get(position));
                        Intent intent = new Intent(AddressListActivity.this, MallCreateOrderActivity.class);
                        intent.putExtras(setBundle);
                        setResult(1, intent);
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Dispatches on netTag: "initData" parses data as an AddressBean array and appends it,
     * "delete" removes the entry at deletePosition, and "default" moves the entry at
     * defaultPosition to the top. A response without code "1", or with null data, only hides the
     * dialog.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            String getJson = json;
            Logcat.i("resultBean：", getJson);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(getJson, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                if (!StringUtil.isBank(netTag) && netTag.equals("initData")) {
                    List<AddressBean> beanList = JSON.parseArray(resultBean.getData(), AddressBean.class);
                    mBeanList.addAll(beanList);
                    mAdapter.notifyDataSetChanged();
                } else if (!StringUtil.isBank(netTag) && netTag.equals("delete")) {
                    mBeanList.remove(deletePosition);
                    mAdapter.setBeanList(mBeanList);
                    ToastUtil.showToast(resultBean.getMsg());
                } else if (!StringUtil.isBank(netTag) && netTag.equals("default")) {
                    ToastUtil.showToast(resultBean.getMsg());
                    initDefault(defaultPosition);
                }
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    /**
     * Opens the add screen with empty extras and request code 1, so a result code of 1 from it
     * reloads the list.
     */
    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(AddressListActivity.this, AddressAddActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the same screen in edit mode: tag "edit" makes it post to the edit endpoint, and the
     * bean under "AddressBean" prefills its fields.
     */
    @Override
    public void updateAddress(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "edit");
        bundle.putParcelable("AddressBean", mBeanList.get(position));
        Intent intent = new Intent(AddressListActivity.this, AddressAddActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void deleteAddress(int position) {
        executeDelete(position);
    }

    @Override
    public void setDefaultAddress(int position) {
        setDefault(position);
    }

    /**
     * The list itself is changed only after the server confirms, using the position saved here.
     */
    private void executeDelete(int position) {
        showLoadDialog("删除中...");
        netTag = "delete";
        deletePosition = position;
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrefUtils.getAdminId(AddressListActivity.this));
        map.put("AddressId", "" + mBeanList.get(position).getId());
        HttpHelper.getInstance().post(AddressListActivity.this, "https://api.shop.example/mall/Address/deleteAddress", map, mOkHttpResponseHandler);
    }

    public void setDefault(int position) {
        Logcat.i("setDefault:" + position);
        showLoadDialog("更新默认地址...");
        netTag = "default";
        defaultPosition = position;
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrefUtils.getAdminId(AddressListActivity.this));
        map.put("AddressId", "" + mBeanList.get(position).getId());
        HttpHelper.getInstance().post(AddressListActivity.this, "https://api.shop.example/mall/Address/editDefaultAddress", map, mOkHttpResponseHandler);
    }

    /**
     * Marks the chosen address as default, clears the flag on all others and moves it to the
     * front. Example: list [A, B, C] with position 2 sets C to 1, removes C, sets A and B to 0,
     * then reinserts C at index 0, giving [C, A, B].
     */
    public void initDefault(int position) {
        AddressBean bean = mBeanList.get(position);
        bean.setIs_default(1);
        mBeanList.remove(bean);
        for (int i = 0; i < mBeanList.size(); i++) {
            mBeanList.get(i).setIs_default(0);
        }
        mBeanList.add(0, bean);
        mAdapter.setBeanList(mBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            initData();
        }
    }
}
