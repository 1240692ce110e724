/*
 * Creates a new branch shop. The user picks a logo image, enters a name, address and phone number,
 * and submits everything as a multipart form. A picked image is previewed at once and then
 * compressed; only the compressed file's name and path are stored in headImageItem for upload. On
 * a success code, the shop list from the response replaces the chain shop list inside the saved
 * login data, and the screen closes.
 */
package com.dorlavan.yoga.Activity.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChainBean;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ShopPCABean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.ImageCompressUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class CreatShopActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_choose_head)
    ImageView ivChooseHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_pca)
    TextView tvPca;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_shop_address)
    EditText etShopAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int UPLOAD_COVER_IMAGE_CODE = 0x101;
    String provinceId;
    String cityId;
    String areaId;
    /**
     * Starts empty, so creatShop finds no name or path and adds no image part; compressSuccess
     * fills in both fields.
     */
    ImageItem headImageItem = new ImageItem();
    private OptionsPickerView pvOptions;
    private List<ShopPCABean> options1Items = new ArrayList<>();
    private List<List<ShopPCABean.CityBean>> options2Items = new ArrayList<>();
    private List<List<List<ShopPCABean.CityBean.AreaBean>>> options3Items = new ArrayList<>();

    @Override
    protected void initView() {
        View childView = View.inflate(this, R.layout.activity_creat_shop, null);
        ButterKnife.bind(this, childView);
        initImmersionBars();
        setWhileTile();
        tvBaseTitle.setText("创建分馆");
        flContains.addView(childView);
        initdrawable();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Receives the clicks bound for the logo chooser, the address row and the submit button. The
     * address row has no case here, so its clicks fall through without effect.
     */
    @Override
    @OnClick({R.id.iv_choose_head, R.id.rl_address, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_head:
                // initImgPicker(1) is called before the picker starts; the picker's result comes
                // back under UPLOAD_COVER_IMAGE_CODE.
                AppConfig.initImgPicker(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, UPLOAD_COVER_IMAGE_CODE);
                break;
            case R.id.tv_submit:
                creatShop();
                break;
        }
    }

    /**
     * Resizes the right-hand compound drawable (index 2 of left, top, right, bottom) of the
     * province/city/area text to 18x22dp. setCompoundDrawables uses the bounds set here, and the
     * other three drawables are passed back unchanged. If no right drawable is set, nothing
     * happens.
     */
    public void initdrawable() {
        Drawable rightDrawable = tvPca.getCompoundDrawables()[2];
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, ConvertUtils.dp2px(18), ConvertUtils.dp2px(22));
            tvPca.setCompoundDrawables(
                    tvPca.getCompoundDrawables()[0],
                    tvPca.getCompoundDrawables()[1],
                    rightDrawable,
                    tvPca.getCompoundDrawables()[3]
            );
        }
    }

    private void creatShop() {
        String url = "http://test-server.example/mall/shop/appChainAdd";
        PostFormBuilder builder = OkHttpUtils.post();
        // The image part is added before the fields are checked, but the request is built and sent
        // only when all three fields are filled.
        if (headImageItem != null && !TextUtils.isEmpty(headImageItem.name) && !TextUtils.isEmpty(headImageItem.path)) {
            builder.addFile("image", headImageItem.name, new File(headImageItem.path));
            LogUtils.e("name:" + headImageItem.name + "path:" + headImageItem.path);
        }
        String name = etName.getText().toString().trim();
        String address = etShopAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The checks run in the order name, address, phone, and only the first empty field is
        // reported; because of trim(), input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入分馆名字!");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入分馆详细地址!");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入分馆联系电话!");
        } else {
            Map<String, String> map = new HashMap<>();
            // shopId is read from preferences and the other values come from the trimmed fields;
            // the phone number is sent under the key hotline.
            map.put("shopId", PrefUtils.getShopId(this));
            map.put("name", name);
            map.put("address", address);
            map.put("hotline", phone);

            LogUtils.e("参数:" + map.toString());
            // The loading dialog is hidden again in both onError and onResponse.
            showLoadDialog(CommonUtil.getString(R.string.loading));
            builder.url(url)
                    .params(map)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideLoadDialog();
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            LogUtils.e("异常:" + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hideLoadDialog();
                            LogUtils.e("json:" + response);
                            // An empty body is reported with the same network-error toast as
                            // onError.
                            if (!TextUtils.isEmpty(response)) {
                                ChainBean bean = JsonUtil.parseJsonToBean(response, ChainBean.class);
                                // Only the code "1" counts as success; any other code shows the
                                // server's message and leaves the screen open.
                                if (bean.getCode().equals("1")) {
                                    // The saved login JSON is read back, its chain shop list is
                                    // rebuilt from the response, and the result is saved again
                                    // before the activity finishes.
                                    String json = PrefUtils.getBean(CreatShopActivity.this);
                                    LoginBean loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);
                                    LoginBean.DataBean dataBean = loginBean.getData();
                                    //更新分馆信息
                                    List<LoginBean.DataBean.ChainShopListBean> chainShopListBeanList = new ArrayList<>();
                                    // Each returned shop is copied field by field (id, logo path,
                                    // name, address), and the old list is replaced rather than
                                    // merged.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        LoginBean.DataBean.ChainShopListBean shopListBean = new LoginBean.DataBean.ChainShopListBean();
                                        shopListBean.setId(bean.getData().get(i).getId());
                                        shopListBean.setLogopath(bean.getData().get(i).getLogopath());
                                        shopListBean.setName(bean.getData().get(i).getName());
                                        shopListBean.setAddress(bean.getData().get(i).getAddress());
                                        chainShopListBeanList.add(shopListBean);
                                    }
                                    dataBean.setChainShopList(chainShopListBeanList);
                                    loginBean.setData(dataBean);
                                    PrefUtils.savaData(CreatShopActivity.this, loginBean);
                                    finish();
                                    ToastUtil.showToast(bean.getMsg());
                                } else {
                                    ToastUtil.showToast(bean.getMsg());
                                }
                            } else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        switch (requestCode) {
            case UPLOAD_COVER_IMAGE_CODE:
                // If there is no result data, the preview and headImageItem are left unchanged.
                if (data != null) {
                    // The picker returns the chosen items under extra_result_items, and only the
                    // first item is used.
                    ArrayList<ImageItem> arrayList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (arrayList.size() > 0) {
                        // The original file is shown at once, before compression has finished.
                        Glide.with(this).load(new File(arrayList.get(0).path)).into(ivLogo);
                        // headImageItem is updated only in compressSuccess. A submit made during
                        // compression, or after a failed compression, therefore sends whatever
                        // compressed image was stored before, if any.
                        ImageCompressUtil.with()
                                .setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                                    @Override
                                    public void startCompress() {
                                        showLoadDialog("正在压缩图片");
                                    }

                                    @Override
                                    public void compressSuccess(File file) {
                                        hideLoadDialog();
                                        headImageItem.name = file.getName();
                                        headImageItem.path = file.getPath();
                                    }

                                    @Override
                                    public void compressError(Throwable e) {
                                        // On failure, headImageItem keeps its previous name and
                                        // path.
                                        hideLoadDialog();
                                        ToastUtil.showToast("图片压缩失败");
                                    }
                                })
                                .compress(getApplicationContext(), arrayList.get(0).path, FileUtil.getDir());
                    }
                }
                break;
        }

    }

}
