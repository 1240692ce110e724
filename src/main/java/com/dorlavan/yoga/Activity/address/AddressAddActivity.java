/*
 * Lets the user enter or edit a shipping address and submit it to the mall address service.
 * initView inflates the layout into the base container and, when the launch extras carry an
 * AddressBean, prefills the fields and the stored Province, City and Area. Tapping the region row
 * fetches the province/city/area tree once, builds a three-level picker whose selection writes
 * those three fields, and reuses that picker on later taps. Tapping OK validates the inputs, then
 * executeNext picks the edit or add endpoint from the extras' tag and records that choice in
 * netTag, which the shared response handler reads to decide whether to set a result and finish.
 */
package com.dorlavan.yoga.Activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopAddressBean;
import com.dorlavan.yoga.bean.mall.AddressBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import vip.devkit.library.Logcat;

public class AddressAddActivity extends BaseActivity {


    @BindView(R.id.imageView3)
    ImageView mImageView3;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_tell)
    EditText mEtMobile;
    @BindView(R.id.et_zipCode)
    EditText mEtZipCode;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    /**
     * Built on the first successful region fetch and reused afterwards; it stays null until then,
     * which is why the region tap checks options1Items before calling show.
     */
    private OptionsPickerView pvOptions;

    /**
     * Parallel picker data: options1Items holds provinces, options2Items holds each province's
     * city list at the same index, and options3Items holds, per province, one area list per city,
     * so an index triple (p, c, a) names one consistent region.
     */
    private List<ShopAddressBean.DataBean.ProvinceBean> options1Items = new ArrayList<>();
    private List<List<ShopAddressBean.DataBean.ProvinceBean.CityListBean>> options2Items = new ArrayList<>();
    private List<List<List<ShopAddressBean.DataBean.ProvinceBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    /**
     * Selected region names, filled either from the edited AddressBean or by the picker, and sent
     * as the province, city and area parameters on submit.
     */
    private String Province;
    private String City;
    private String Area;
    /**
     * Launch extras; when they are non-null the title switches to the edit wording, and
     * executeNext reads them again for the tag.
     */
    Bundle bundle;
    AddressBean mAddressBean;

    @Override
    protected void initView() {
        // Binds ButterKnife against the inflated view rather than the activity, then adds that
        // view to the base class's flContains container before the fields are filled.
        View view = View.inflate(AddressAddActivity.this, R.layout.activity_address_add, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
    }

    private void initView(View view) {
        tvBaseTitle.setText("添加地址");
        bundle = getIntent().getExtras();
        // Any extras at all switch the title, but fields are only prefilled when a parcelable is
        // stored under key "AddressBean", as AddressListActivity sends for edits.
        if (bundle!=null){
            tvBaseTitle.setText("修改地址");
            mAddressBean = bundle.getParcelable("AddressBean");
            if (mAddressBean!=null){
                Logcat.i("修改地址："+mAddressBean.toString());
                mEtAddress.setText(mAddressBean.getAddress());
                mEtName.setText(mAddressBean.getUser_name());
                mEtMobile.setText(mAddressBean.getMobile());
                mEtZipCode.setText(mAddressBean.getZip_code());
                mTvRegion.setText(mAddressBean.getProvince()+" "+mAddressBean.getCity()+" "+mAddressBean.getArea());
                // Keeping the old region lets an edit be submitted without reopening the picker,
                // since validation requires a non-empty province.
                Province = mAddressBean.getProvince();
                City = mAddressBean.getCity();
                Area = mAddressBean.getArea();
            }

        }
    }

    @OnClick({R.id.rl_address, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                LogUtils.i("show address");
                // A non-empty province list means initAddress has already run and built pvOptions,
                // so the picker is shown without another request; an empty list, including one
                // left empty by a response with no provinces, triggers a fresh fetch.
                if (options1Items.size() > 0) {
                    LogUtils.i(" if show");
                    pvOptions.show();
                } else {
                    LogUtils.i(" else show");
                    getAddressData();
                }
                break;
            case R.id.btn_ok:
                String address = mEtAddress.getText().toString();
                String mobile = mEtMobile.getText().toString();
                String name = mEtName.getText().toString();
                String zipCode = mEtZipCode.getText().toString();
                RegData(name, mobile, zipCode, Province, City, Area, address);
                break;
        }
    }

    /**
     * Checks fields in a fixed order (name, mobile, zip code, province, detailed address), shows a
     * toast for the first empty one and stops; the request is sent only when all pass. City and
     * area are not checked.
     */
    private void RegData(String name, String mobile, String zipCode, String province, String city, String area, String address) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写收货人姓名");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请填写联系号码");
        } else if (TextUtils.isEmpty(zipCode)) {
            ToastUtil.showToast("请填写邮编号码");
        } else if (TextUtils.isEmpty(province)) {
            ToastUtil.showToast("请填写所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请填写详细地址");
        } else {
            executeNext(name, mobile, zipCode, province, city, area, address);
        }
    }

    /**
     * Builds the form map keyed by the server's parameter names, with the stored admin id as
     * userId, then chooses the endpoint from the extras' "tag". Each branch sets netTag before
     * posting, because the handler reads netTag when the answer arrives to pick its success path.
     */
    private void executeNext(String name, String mobile, String zipCode, String province, String city, String area, String address) {
        netTag = "addAddress";
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + PrefUtils.getAdminId(AddressAddActivity.this));
        map.put("userName", name);
        map.put("mobile", mobile);
        map.put("zipCode", zipCode);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        bundle = getIntent().getExtras();
        // Tag "edit" adds the edited bean's id as AddressId and posts to editAddress; "order" and
        // every other case post to addAddress under different netTag values.
        if (bundle!=null && !StringUtil.isBank(bundle.getString("tag"))&&bundle.getString("tag").equals("edit")){
            netTag = "editAddress";
            map.put("AddressId",""+mAddressBean.getId());
            HttpHelper.getInstance().post(AddressAddActivity.this, "https://api.shop.example/mall/Address/editAddress", map, mOkHttpResponseHandler);
        }else if (bundle!=null&&!StringUtil.isBank(bundle.getString("tag"))&&bundle.getString("tag").equals("order")){
            netTag = "OrderAddAddress";
            HttpHelper.getInstance().post(AddressAddActivity.this, "https://api.shop.example/mall/Address/addAddress", map, mOkHttpResponseHandler);
        }else {
            netTag = "addAddress";
            HttpHelper.getInstance().post(AddressAddActivity.this, "https://api.shop.example/mall/Address/addAddress", map, mOkHttpResponseHandler);
        }

    }

    /**
     * Posts with no parameters to fetch the full region tree, showing a loading dialog that both
     * callbacks hide. A response whose code is "1" feeds initAddress; any other code shows the
     * server's message, and an empty body or a transport error shows the generic network-error
     * string.
     */
    private void getAddressData() {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "https://api.shop.example/mall/Address/getMallAddress";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("json:" + response);
                        hideLoadDialog();
                        if (!TextUtils.isEmpty(response)) {
                            ShopAddressBean dataBean = JsonUtil.parseJsonToBean(response, ShopAddressBean.class);
                            if (dataBean.getCode().equals("1")) {

                                initAddress(dataBean.getData());
                            } else {
                                ToastUtil.showToast(dataBean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });

    }

    /**
     * Clears the three lists before refilling them, so a repeated fetch replaces rather than
     * appends. For each province i it adds that province's city list to options2Items and gathers
     * each city j's area list into one list added to options3Items, keeping the indices aligned.
     * It then builds a new picker and shows it at once.
     */
    private void initAddress(ShopAddressBean.DataBean data) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(data.getProvince());
        LogUtils.i("开始适配选择器");
        for (int i = 0; i < data.getProvince().size(); i++) {
            List<ShopAddressBean.DataBean.ProvinceBean.CityListBean> cityListBeans = data.getProvince().get(i).getCityList();
            List<List<ShopAddressBean.DataBean.ProvinceBean.CityListBean.AreaListBean>> Province_AreaList = new ArrayList<>();
            options2Items.add(cityListBeans);
            for (int j = 0; j < data.getProvince().get(i).getCityList().size(); j++) {
                List<ShopAddressBean.DataBean.ProvinceBean.CityListBean.AreaListBean> City_AreaList = data.getProvince().get(i).getCityList().get(j).getAreaList();
                Province_AreaList.add(City_AreaList);
            }
            options3Items.add(Province_AreaList);
        }
        LogUtils.i("结束适配选择器");
        // On confirm the picker passes the three selected indices; for example (1, 0, 2) reads
        // province 1, city 0 of province 1 and area 2 of that city, then writes their names into
        // Province, City, Area and the region text.
        pvOptions = new OptionsPickerBuilder(AddressAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Logcat.i("地址选择：" + options1 + "/" + options2 + "/" + options3);
                Province = options1Items.get(options1).getRegion_name();
                City = options2Items.get(options1).get(options2).getRegion_name();
                Area = options3Items.get(options1).get(options2).get(options3).getRegion_name();
                mTvRegion.setText(Province+" "+City+" "+Area);
                Logcat.i("省：" + Province + " 市：" + City + " 区：" + Area);
            }
        }).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Shared handler for submissions. Success requires code "1" and non-null data; otherwise the
     * server message is toasted and the screen stays open.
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
                // Plain add and edit both finish with result code 1, the value AddressListActivity
                // checks together with request code 1 to reload its list; the order path finishes
                // without setting a result.
                if (!StringUtil.isBank(netTag) && netTag.equals("addAddress")) {
                    ToastUtil.showToast(resultBean.getMsg());
                    setResult(1);
                    finish();
                }else if (!StringUtil.isBank(netTag) && netTag.equals("editAddress")){
                    ToastUtil.showToast("地址修改成功");
                    Intent intent = new Intent(AddressAddActivity.this,AddressListActivity.class);
                    setResult(1,intent);
                    finish();
                }else if (!StringUtil.isBank(netTag) && netTag.equals("OrderAddAddress")){
                    ToastUtil.showToast(resultBean.getMsg());
                    finish();
                }
            }else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        // Transport failures hide the dialog and toast the network error, leaving the form as
        // entered so it can be resubmitted.
        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

}
