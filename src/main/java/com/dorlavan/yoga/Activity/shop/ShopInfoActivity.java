/*
 * Loads a yoga shop's profile from the server into an edit form, lets the user change the logo,
 * the gallery pictures and the province, city and area, and posts the changes together with an SMS
 * code. getShopInfo fetches and binds the data, and initImages downloads each existing picture
 * into a local file, adding it to mItemList and its id to delImages. On submit, checkData
 * validates the form, and submitShowDialog either reuses a cached code under 30 minutes old for
 * the same mobile or asks for one. submitData then sends a multipart form. mItemList is shared by
 * the gallery adapter, the picker results and the upload, and a success reloads everything through
 * getShopInfo.
 */
package com.dorlavan.yoga.Activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AddImgAdapter;
import com.dorlavan.yoga.adapter.ImageListAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.bean.ShopPCABean;
import com.dorlavan.yoga.bean.SmsTime;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.ImageCompressUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ListUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.TimeUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.library.SharedPreferencesUtils;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;
import vip.devkit.view.common.ImgPicker.ui.ImagePreviewDelActivity;

/**
 * Relies on BaseActivity for flContains, tvBaseTitle, getActivity and the showLoadDialog and
 * hideLoadDialog helpers used throughout; none of them is declared here.
 */
public class ShopInfoActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult switches on: PHOTO_PICKER_0 for the single logo pick,
     * PHOTO_PICKER_1 for adding gallery pictures, and PREVIEW_PICKER for the preview screen where
     * pictures can be removed.
     */
    private static final int PHOTO_PICKER_0 = 0x101;
    private static final int PHOTO_PICKER_1 = 0x102;
    private static final int PREVIEW_PICKER = 0x103;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_pic)
    TextView mTvPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.et_shop_name)
    EditText mEtShopName;
    @BindView(R.id.tv_manager)
    TextView mTvManager;
    @BindView(R.id.et_manager)
    EditText mEtManager;
    @BindView(R.id.tv_hot_mobile)
    TextView mTvHotMobile;
    @BindView(R.id.et_hot_mobile)
    EditText mEtHotMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_pca)
    TextView mTvPca;
    @BindView(R.id.et_shop_address)
    EditText mEtShopAddress;
    @BindView(R.id.tv_pic_tag)
    TextView mTvPicTag;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private AddImgAdapter mAddImgAdapter;

    /**
     * Built over the same mItemList as mAddImgAdapter; in this class only its click listener is
     * set, and the RecyclerView is given mAddImgAdapter instead.
     */
    private ImageListAdapter adapter = null;

    private int imageChooseIndex = 0;// 选择单品传的 position

    /**
     * Logo as a local file. initImages fills it from the server logo, and a successful compression
     * of a picked image replaces it; submitData uploads it only when its path contains
     * /storage/emulated.
     */
    private ImageItem headImageItem = new ImageItem();//头像

    /**
     * Gallery pictures as local files, in the order the adapter shows them. getShopInfo clears it,
     * while initImages, the picker results and the close button change it, and submitData uploads
     * every entry with a non-empty path.
     */
    private List<ImageItem> mItemList = new ArrayList<>();

    /**
     * Joined with ',' into the delImageIdStr form field on submit.
     */
    private List<String> delImages = new ArrayList<>(); //记录需要删除的图片id

    /**
     * Copied from the inputs when submit is clicked; submitData and the dialog's get-code check
     * read these copies, not the EditTexts, so they hold the values from the last submit click.
     */
    private String shopName;
    private String shopManager;
    private String shopHotMobile;
    private String shopAddress;

    private Map<String, Integer> checkedMap = new HashMap<>();

    /**
     * Three picker levels kept index-aligned: options2Items.get(p) is province p's cities and
     * options3Items.get(p).get(c) is the area list of city c in that province. initAddressData
     * rebuilds all three together.
     */
    private List<ShopPCABean> options1Items = new ArrayList<>();
    private List<List<ShopPCABean.CityBean>> options2Items = new ArrayList<>();
    private List<List<List<ShopPCABean.CityBean.AreaBean>>> options3Items = new ArrayList<>();

    private OptionsPickerView pvOptions;
    /**
     * Region ids sent as strings. They are set either from the server in bindData2View or from the
     * picker, and checkData refuses to submit while any of them is blank; areaId becomes "0" when
     * the chosen city has no areas.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Countdown bound to the dialog's get-code button. It is started after a code request answers,
     * stopped when that request fails, and stopped again in onDestroy.
     */
    private TimeUtils mTimeUtils;
    /**
     * SMS code dialog from submitShowDialog; it is dismissed after a successful submit.
     */
    Dialog mDialog;
    private int mTotalNum = 0;
    private int mCurrentNum = 0;
    /**
     * JSON of an SmsTime built when the dialog's confirm button is pressed. It is written to
     * preferences only after the server answers with code "1" and is then set back to null, so a
     * rejected code is never cached.
     */
    private String mPendingSmsCode;


    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_shop_info, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initView(view);
        setOnListener();
        initdrawable();
    }

    /**
     * Loads the shop stored for this login, then preloads the region list with false so the picker
     * is filled but not opened.
     */
    @Override
    protected void initData() {
        String shopId = PrefUtils.getShopId(this);
        getShopInfo(shopId);

        getAddress(false);
    }

    /**
     * The RecyclerView scrolls horizontally and shows mAddImgAdapter. initAddressDialog runs here
     * so pvOptions exists before getAddress results reach setPicker.
     */
    private void initView(View view) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAddImgAdapter = new AddImgAdapter(this, mItemList, 5);
        adapter = new ImageListAdapter(R.layout.item_image, mItemList);
        recyclerview.setAdapter(mAddImgAdapter);
        this.tvBaseTitle.setText("瑜伽馆基本信息");

        initAddressDialog();
    }

    int index = 0;
    /**
     * Runs on a worker thread because Glide's get() blocks until each 500x500 bitmap is downloaded
     * and encoded to bytes; the bytes are saved through FileUtil.saveFile. headImageItem is
     * written directly from the worker, while the gallery list changes are posted to the UI
     * thread. A failed download prints its exception and skips only that picture, so loadedItems
     * and loadedIds stay the same length.
     */
    public void initImages(final ShopInfoBean shopInfoBean){
        ThreadUtil.runThread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = Glide.with(getApplicationContext())
                            .load(shopInfoBean.getLogopath())
                            .asBitmap().toBytes().into(500,500).get();
                    String path = "yoga_"+System.currentTimeMillis()+".jpg";
                    String headImaPath = FileUtil.saveFile(bytes, path);
                    headImageItem.name = path;
                    headImageItem.path = headImaPath;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // With an empty or null server list, mItemList stays as getShopInfo cleared it.
                List<ShopInfoBean.ShopImageBean> shopImage = shopInfoBean.getShopImage();
                if(shopImage != null && shopImage.size() >0){
                    final List<ImageItem> loadedItems = new ArrayList<>();
                    final List<String> loadedIds = new ArrayList<>();
                    for (int i = 0; i <shopImage.size() ; i++) {
                        // Each existing server image whose picture downloads is queued for
                        // deletion and added to mItemList. A submit therefore sends those old ids in
                        // delImageIdStr and re-uploads whatever mItemList still holds as new
                        // files.
                        ImageItem item = new ImageItem();
                        try {
                            byte[] bytes = Glide.with(getApplicationContext())
                                    .load(shopImage.get(i).getImage())
                                    .asBitmap().toBytes().into(500,500).get();
                            String path = "yoga_"+System.currentTimeMillis()+".jpg";
                            String headImaPath = FileUtil.saveFile(bytes, path);
                            item.name = path;
                            item.path = headImaPath;
                            loadedItems.add(item);
                            loadedIds.add(shopImage.get(i).getId()+""); //old image id
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                    // The collected items and ids are added on the UI thread in one batch, since
                    // the adapter reads mItemList there; the adapter then redraws once.
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mItemList.addAll(loadedItems);
                            delImages.addAll(loadedIds);
                            if(mAddImgAdapter != null){
                                mAddImgAdapter.setImages(mItemList);
                                mAddImgAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Position 999 opens the picker with room for 5 minus the current count, so with 3 pictures
     * only 2 more can be picked, and the result returns as PHOTO_PICKER_1. Any other position
     * opens the preview screen on the adapter's images, and that result returns as PREVIEW_PICKER.
     */
    @Override
    protected void setOnListener() {
        super.setOnListener();
        mAddImgAdapter.setOnItemClickListener(new AddImgAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Logcat.i("mAddImgAdapter position"+position);
                // 999 是添加图片的按钮
                if(position == 999){
                    AppConfig.initImgPicker(5-mItemList.size());
                    Intent intent = new Intent(ShopInfoActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, PHOTO_PICKER_1);
                }else {
                    Intent intentPreview = new Intent(ShopInfoActivity.this, ImagePreviewDelActivity.class);
                    // The list goes into the Intent as a Serializable extra, which is why it is
                    // cast to ArrayList.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) mAddImgAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, PREVIEW_PICKER);
                }
            }
        });
        // Removal touches only mItemList. A picture loaded from the server already has its id in
        // delImages, so after removal the server deletes it and it is not uploaded again.
        mAddImgAdapter.setOnItemCloseListener(new AddImgAdapter.OnItemCloseLiseener() {
            @Override
            public void onItemCloseListener(View v, int position) {
                mItemList.remove(position);
                mAddImgAdapter.setImages(mItemList);
                mAddImgAdapter.notifyDataSetChanged();
            }
        });
        // An item with an empty path opens the picker with room for 6 minus the current count.
        // mCompressCount is reset so the next batch counts from zero.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("size:" + mItemList.size());
                if (TextUtils.isEmpty(mItemList.get(position).path)) {
                    AppConfig.initImgPicker(6 - mItemList.size());
                    imageChooseIndex = position;
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, PHOTO_PICKER_1);
                    mCompressCount = 0;
                }
            }
        });


    }

    /**
     * The chosen indices select entries from the three aligned lists. For options 2/0/3 the
     * province is options1Items[2], the city is its first city and the area is that city's fourth
     * area. If the city has no areas, areaId becomes "0" and the area name stays empty, so the
     * label ends with a space. Each id is appended to "" to turn it into a string.
     */
    private void initAddressDialog() {
       //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Logcat.i("地址选择：" + options1 + "/" + options2 + "/" + options3);
                String provinceIdStr = "";
                String cityIdStr = "";
                String areaName = "";

                provinceIdStr += options1Items.get(options1).getId();
                cityIdStr += options2Items.get(options1).get(options2).getId();
                if (options3Items.get(options1).get(options2).size() < 1) {
                    LogUtils.i("option size:"+options3Items.get(options1).get(options2));
                    areaId = "0";
                    areaName = "";
                } else {
                    areaName += options3Items.get(options1).get(options2).get(options3).getName();
                    areaId = options3Items.get(options1).get(options2).get(options3).getId() + "";

                }
                provinceId = provinceIdStr;
                cityId = cityIdStr;
                mTvPca.setText(options1Items.get(options1).getName() + " " + options2Items.get(options1).get(options2).getName() + " " + areaName);
            }
        }).build();
    }

    /**
     * The logo picker is limited to one image. Submit copies the four inputs into fields before
     * validating. The region label opens the picker right away when data is loaded; otherwise it
     * fetches the data with isShow true so the picker opens once the data arrives.
     */
    @OnClick({R.id.iv_logo, R.id.tv_submit, R.id.tv_pca})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                //只能选择一张
                AppConfig.initImgPicker(1);
                Intent i = new Intent(ShopInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(i, PHOTO_PICKER_0);
                break;
            case R.id.tv_submit:

                shopName = mEtShopName.getText().toString();
                shopManager = mEtManager.getText().toString();
                shopHotMobile = mEtHotMobile.getText().toString();
                shopAddress = mEtShopAddress.getText().toString();
                checkData(shopName, shopManager, shopHotMobile, shopAddress);
                break;
            case R.id.tv_pca:
                if (options1Items.size() > 0) {
                    pvOptions.show();
                } else {
                    getAddress(true);
                }
                break;
        }

    }

    /**
     * Checks run in order and stop at the first blank value, so one toast names one missing field.
     * Region ids are checked last, and only a fully valid form reaches submitShowDialog.
     */
    private void checkData(String shopName, String shopManager, String shopHotMobile, String shopAddress) {
        if (StringUtil.isBank(shopName)) {
            ToastUtil.showToast("请填写瑜伽馆名称");
        } else if (StringUtil.isBank(shopManager)) {
            ToastUtil.showToast("请填写瑜伽馆负责人");
        } else if (StringUtil.isBank(shopHotMobile)) {
            ToastUtil.showToast("请填写瑜伽馆联系电话");
        } else if (StringUtil.isBank(shopAddress)) {
            ToastUtil.showToast("请填写瑜伽馆详细地址");
        } else if (StringUtil.isBank(provinceId) || StringUtil.isBank(cityId)
                || StringUtil.isBank(areaId)) {
            ToastUtil.showToast("请选择省市区");
        } else {
            Logcat.i("images size:"+mItemList.size());
            submitShowDialog();
        }

    }

    /**
     * Builds the multipart save request. The mobile comes from the stored LoginBean JSON. Gallery
     * files are keyed by file name, so two items whose files share a name become one HashMap
     * entry. The logo is attached only when its path contains /storage/emulated.
     */
    private void submitData(String smsNumber){
        String json = PrefUtils.getBean(this);
        LoginBean loginBean = JsonUtil.parseJsonToBean(json,LoginBean.class);
        String phone = loginBean.getData().getShop_mobile();

        Map<String,File> files = new HashMap<>();
        for (int i = 0; i <mItemList.size() ; i++) {
            if(!StringUtils.isEmpty(mItemList.get(i).path)){
                File file = new File(mItemList.get(i).path);
                files.put(file.getName(),new File(mItemList.get(i).path));
            }
        }

        File file = null;
        if(headImageItem != null && headImageItem.path != null && headImageItem.path.contains("/storage/emulated")){
            file = new File(headImageItem.path);
        }
        String delImageIdStr = "";
        if(!ListUtil.isEmpty(delImages)){
            delImageIdStr = ListUtils.listToString(delImages,',');
        }
        Logcat.i("delImageIdStr:"+delImageIdStr);
        Map<String ,String > map = new HashMap<>();
        map.put("shopId",PrefUtils.getShopId(this));
        map.put("smsNumber",smsNumber);
        map.put("mobile",phone);
        map.put("shopName",shopName);
        map.put("userName",shopManager);
        map.put("hotline", shopHotMobile);
        map.put("address",shopAddress);
        // Appending "" turns a null id into the text null.
        map.put("provinceId",provinceId+"");
        map.put("cityId",cityId+"");
        map.put("areaId",areaId+"");
        map.put("delImageIdStr",delImageIdStr);

        // 验证码不写入日志
        Map<String ,String > logMap = new HashMap<>(map);
        logMap.remove("smsNumber");
        Logcat.i("修改瑜伽馆提交的信息:"+logMap.toString()+"/"+files.toString()+"/");
        String filePath = null;
        if(headImageItem != null){
            filePath = headImageItem.path;
        }

        String url = "https://test-api.example/mall/Shop/appSaveShopInfo";
        // The loading dialog opened here is hidden in both callbacks below.
        showLoadDialog("加载中...");
        PostFormBuilder builder = OkHttpUtils.post();
        if(file != null){
            // The second argument, the uploaded file name, is the logo's full path here.
            builder = builder.addFile("logopath", filePath, file);
        }
        if(files.size()>0){
           builder = builder.files("image[]",files);
        }
        // On code "1", the pending code is cached for the 30-minute reuse, the shop is reloaded
        // through getShopInfo, and the dialog is closed. If the failure message contains the
        // expired-code text, the cached code is cleared, so the next submit shows the dialog
        // again.
        builder.url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast("网络错误，请重试");
                hideLoadDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                Logcat.i("修改瑜伽馆信息返回json:"+response);
                ResultBean2 bean = JSON.parseObject(response,ResultBean2.class);
                if(bean.getCode().equals("1")){
                    ToastUtil.showToast(""+bean.getMsg());
                    if(mPendingSmsCode != null){
                        SharedPreferencesUtils.setSP(getApplicationContext(),"updateShopInfoSmscode",mPendingSmsCode);
                        mPendingSmsCode = null;
                    }
                    getShopInfo(PrefUtils.getShopId(ShopInfoActivity.this));
                    if(mDialog != null){
                        mDialog.dismiss();
                    }
                }else {
                    if(bean.getMsg().contains("验证码已过期")){
                        SharedPreferencesUtils.setSP(getApplicationContext(),"updateShopInfoSmscode","");
                    }
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        });
    }



    /**
     * A second save routine for the same endpoint. Unlike submitData, it keys files by
     * ImageItem.name, attaches the logo whenever its path and name are set, takes the mobile from
     * the shop_moblie preference, appends a space to each region id and defaults delImageIdStr to
     * a single space. It shows the server message on every non-empty response and reloads the shop
     * only on code "1".
     */
    private void sumbit(String smsNumber) {
        Map<String, File> f = new HashMap<>();// 字节流


        for (int i = 0; i < mItemList.size(); i++) {
            Logcat.e("name:" +mItemList.get(i).name+"/"+mItemList.get(i).path);
            if(!StringUtils.isEmpty(mItemList.get(i).name)){
                f.put(mItemList.get(i).name, new File(mItemList.get(i).path));
            }
        }
        String delImageIdStr = " ";
        if(!ListUtil.isEmpty(delImages)){
            delImageIdStr = ListUtils.listToString(delImages,',');
        }
        showLoadDialog("加载中...");
        String url = "https://test-api.example/mall/Shop/appSaveShopInfo";
        PostFormBuilder builder = OkHttpUtils.post();
        if (f.size() > 0) {
            builder = builder.files("image[]", f);
        }
        if(headImageItem != null && !TextUtils.isEmpty(headImageItem.path) && !TextUtils.isEmpty(headImageItem.name) ){
            builder.addFile("logopath", headImageItem.name, new File(headImageItem.path));
        }
        LogUtils.i("shopId", PrefUtils.getShopId(this));
        builder.url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("smsNumber", smsNumber)
                .addParams("mobile", PrefUtils.getString(this, "shop_moblie", " "))
                .addParams("shopName", shopName)
                .addParams("userName", shopManager)
                .addParams("hotline", shopHotMobile)
                .addParams("address", shopAddress)
                .addParams("provinceId", provinceId +" ")
                .addParams("cityId", cityId+" ")
                .addParams("areaId", areaId+" ")
                .addParams("delImageIdStr", delImageIdStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("返回的数据：" + e.toString());
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.i("返回的数据：" + response);
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean2 bean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (bean.getCode().equals("1")) {
                                //成功 重新获取瑜伽馆信息
                                getShopInfo(PrefUtils.getShopId(getActivity()));
                            }
                            ToastUtil.showToast(bean.getMsg());
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }


    /**
     * Uses the region JSON cached under addressJson when present; otherwise it fetches it, caches
     * the data string and builds the picker. In both paths the JSON is parsed on a worker thread,
     * and initAddressData runs on the UI thread. A network error or a code other than "1" only
     * hides the loader, so the picker stays empty.
     */
    public void getAddress(final boolean isShow){
        final String address = (String) SharedPreferencesUtils.getSP(getApplicationContext(), "addressJson", "");
        if(TextUtils.isEmpty(address)){
            showLoadDialog("正在获取数据...");
            OkHttpUtils.post().url("https://region-api.example/mall/Region/index").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                }
                @Override
                public void onResponse(final String response, int id) {
                    Logcat.i("返回的数据:" + response);
                    ThreadUtil.runThread(new Runnable() {
                        @Override
                        public void run() {
                            ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                            if(bean.getCode().equals("1")){
                                final List<ShopPCABean> list = JSON.parseArray(bean.getData(),ShopPCABean.class);
                                SharedPreferencesUtils.setSP(getApplicationContext(),"addressJson",bean.getData());
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadDialog();
                                        initAddressData(list,isShow);
                                    }
                                });
                            }else {
                                // Hiding the loader touches views, so it is posted to the UI
                                // thread from this worker, as in the success branch.
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadDialog();
                                    }
                                });

                            }
                        }
                    });

                }
            });
        }else {
            ThreadUtil.runThread(new Runnable() {
                @Override
                public void run() {
                    final List<ShopPCABean> list = JSON.parseArray(address,ShopPCABean.class);
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initAddressData(list,isShow);
                        }
                    });
                }
            });
        }

    }

    /**
     * Clears all three levels first, so repeated loads do not append duplicates. For province i,
     * its city list goes to options2Items and a list holding each city's area list goes to
     * options3Items. For example, a province with cities A and B yields [A, B] and [areas(A),
     * areas(B)]. Only then is the picker given the data, and it opens when isShow is true.
     */
    public void initAddressData(List<ShopPCABean> beanList, boolean isShow){


        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        //选项1
        options1Items.addAll(beanList);

        for (int i = 0; i < beanList.size(); i++) {//遍历省份
            List<ShopPCABean.CityBean> cityListBeans = beanList.get(i).getCity();//该省的城市列表（第二级）
            List<List<ShopPCABean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            //选项2
            options2Items.add(cityListBeans);

            for (int j = 0; j < beanList.get(i).getCity().size(); j++) {//遍历该省份的所有城市
                List<ShopPCABean.CityBean.AreaBean> City_AreaList = beanList.get(i).getCity().get(j).getArea();//该城市的所有地区列表
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options3Items.add(Province_AreaList);
        }
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        if (isShow) {
            pvOptions.show();
        }
    }

    /**
     * Reuses a cached code when one is stored for the current shop mobile and is under 30 minutes
     * old; otherwise it builds and shows the code dialog. The dialog's confirm button then leads
     * to submitData.
     */
    public void submitShowDialog(){
        // This key holds an SmsTime as JSON, written when a code confirmed in the dialog succeeds and cleared
        // when the server reports the code expired. An empty value always leads to the dialog.
        String string = (String) SharedPreferencesUtils.getSP(getApplicationContext(), "updateShopInfoSmscode", "");
        String shopMoblie = PrefUtils.getString(this.getApplicationContext(), "shop_moblie", "");
        if(!TextUtils.isEmpty(string)){
            final SmsTime smsTime  = JSON.parseObject(string, SmsTime.class);
            long  time = smsTime.getTime();
            String moblie = smsTime.getMoblie();
            Logcat.i("-------------------moblie = "+moblie+" shopMoblie = "+shopMoblie);
            long current = System.currentTimeMillis();
            // 判断时间是否超过30分钟
            if(shopMoblie.equals(moblie) && ((current - time) / (60 * 1000) < 30) ) {
                submitData(smsTime.getSmsCode());
                return;
            }
        }

        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉dialog的标题
        View view = View.inflate(this,
                R.layout.dialog_add_child_card, null);
        mDialog.setContentView(view);

        // 设置宽度：屏幕宽度减去 50dp
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mDialog.getWindow().getAttributes());
        lp.width = YogaViewUtil.getScreenWidth(this)-
                YogaViewUtil.dp2px(this,50);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);

        //去掉windows背景
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mDialog.show();

        final LinearLayout mMobilelayout = (LinearLayout) view.findViewById(R.id.ll_mobile_layout);
        final EditText editText = (EditText) view.findViewById(R.id.et_smsCode);
        final TextView mTvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        Button btnGetCode = (Button) view.findViewById(R.id.btn_get_code);
        Button btnCancelAction = (Button) view.findViewById(R.id.btn_cancel_action);
        Button btnConfirmAction = (Button) view.findViewById(R.id.btn_confirm_action);

        // Created again each time the dialog is built, replacing the previous instance in the
        // field.
        mTimeUtils = new TimeUtils(btnGetCode);

        // Get-code requires the submitted hotline to be non-empty, then shows the account mobile
        // masked as its first 3 chars, ****, and chars 7 to 10, so 12345678901 becomes
        // 123****8901. The mobile must be at least 11 chars or substring throws. Confirm refuses
        // an empty code and otherwise stores the pending SmsTime before calling submitData.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.btn_get_code:
                        String json = PrefUtils.getBean(ShopInfoActivity.this);
                        LoginBean loginBean = JsonUtil.parseJsonToBean(json,LoginBean.class);
                        String phone = loginBean.getData().getShop_mobile();
                        LogUtils.e("phone"+shopHotMobile);

                        if(null != shopHotMobile && !TextUtils.isEmpty(shopHotMobile)){
                            mMobilelayout.setVisibility(View.VISIBLE);
                            LogUtils.e("phone number is not null");

                            mTvMobile.setText(phone.substring(0,3)+"****"+phone.substring(7,11));

                            getSmsCode(PrefUtils.getShopId(ShopInfoActivity.this));
                        }else {
                            LogUtils.e("phone number is  null");
                            ToastUtil.showToast("当前没有手机号");
                        }
                        break;
                    case R.id.btn_cancel_action:
                        mDialog.dismiss();
                        break;
                    case R.id.btn_confirm_action:
                        LogUtils.e("shopId:"+PrefUtils.getShopId(ShopInfoActivity.this));
                        String smsCode = editText.getText().toString();
                        if(vip.devkit.library.StringUtil.isEmpty(smsCode)) {
                            ToastUtil.showToast("请填写验证码");
                            return;
                        }
                        String shopMoblie = PrefUtils.getString(ShopInfoActivity.this.getApplicationContext(), "shop_moblie", "");
                        Logcat.i("-------------------shopMoblie = "+shopMoblie);
                        SmsTime smsTime = new SmsTime();
                        smsTime.setSmsCode(smsCode);
                        smsTime.setTime(System.currentTimeMillis());
                        smsTime.setMoblie(shopMoblie);
                        // The code is kept with the time and the mobile and cached once the submit
                        // succeeds. A later submit within 30 minutes then skips this dialog.
                        mPendingSmsCode = JSON.toJSONString(smsTime);
                        submitData(smsCode);
                        break;
                }
            }
        };

        btnGetCode.setOnClickListener(listener);
        btnCancelAction.setOnClickListener(listener);
        btnConfirmAction.setOnClickListener(listener);
    }

    /**
     * Sends only the shop id. The countdown starts on any response, whatever its code, and the
     * server message is shown; a network error stops the countdown.
     */
    public void getSmsCode(String shopId){
        Logcat.i("获取验证码返回json:"+shopId);
        OkHttpUtils.post()
                .url("https://test-api.example/mall/App_user_data/ShopVerifySms")
                .addParams("shopId",shopId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast("网络错误，请重试");
                if(mTimeUtils!= null){
                    mTimeUtils.stopTimer();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.i("获取验证码返回json:"+response);
                if(mTimeUtils!= null){
                    mTimeUtils.runTimer();
                }
                ResultBean2 bean = JSON.parseObject(response,ResultBean2.class);
                ToastUtil.showToast(bean.getMsg());
            }
        });
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable. setCompoundDrawables keeps the
     * explicit 18x22dp bounds, which the intrinsic-bounds variant would replace.
     */
    public void initdrawable(){
        //设置图片大小，不然图片大会撑大整个textview用dp设置
        Drawable drawable1 = mTvPca.getCompoundDrawables()[2];
        if (drawable1 != null){
            drawable1.setBounds(0, 0, ConvertUtils.dp2px(18), ConvertUtils.dp2px(22));
            mTvPca.setCompoundDrawables(mTvPca.getCompoundDrawables()[0],mTvPca.getCompoundDrawables()[1],drawable1,mTvPca.getCompoundDrawables()[3]);
        }
    }
    /**
     * Clears mItemList before the request so initImages refills it rather than appending to stale
     * entries. On code "1" the data is bound to the views, saved to preferences and announced as a
     * changeShop event on EventBus; an error only hides the loader.
     */
    public void getShopInfo(String shopId){
        index =0;
        mItemList.clear();
        showLoadDialog("正在努力加载数据...");
        OkHttpUtils.post().addParams("shopId", shopId)
                .url("https://test-api.example/mall/Shop/appGetShopInfo").build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Logcat.e("get shop info exception " + e);
                hideLoadDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.i("瑜伽馆信息：" + response);
                ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                hideLoadDialog();
                if (bean2.getCode().equals("1")) {
                    ShopInfoBean bean = JSON.parseObject(bean2.getData(), ShopInfoBean.class);
                    bindData2View(bean);
                    //保存Shop 信息
                    PrefUtils.setShopInfoBean(getActivity(), bean);
                    Logcat.e("get shop info exception " + PrefUtils.getShopInfoBean(ShopInfoActivity.this).toString());
                    EventBus.getDefault().post(new PostResult("changeShop"));
                }
            }
        });

    }

    /**
     * The logo view loads straight from the server URL for display, while initImages separately
     * downloads a file copy for upload. A null bean only logs.
     */
    private void bindData2View(ShopInfoBean bean) {
        if (bean != null) {
            Logcat.e("SHOP INFO " + bean.toString());
            mEtShopName.setText(bean.getName());
            mEtManager.setText(bean.getAdminUserName());
            mEtHotMobile.setText(bean.getHotline());
            mTvPca.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getAreaName());
            mEtShopAddress.setText(bean.getAddress());
            //设置id数据
            provinceId = bean.getProvince()+"";
            cityId = bean.getCity()+"";
            areaId = bean.getArea()+"";
            mIvLogo.setPadding(0,0,0,0);
            Glide.with(this).load(bean.getLogopath()).into(mIvLogo);

            //初始化图片
            initImages(bean);
        } else {
            Logcat.e("瑜伽馆信息为空");
        }

    }
    /**
     * Counts compressions finished, whether they succeeded or failed, in the current batch. The
     * batch is done when the count equals the number of picked images; then the loader is hidden
     * and the adapter refreshed once. It is reset in onActivityResult and in the ImageListAdapter
     * click.
     */
    private int mCompressCount = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("onActivityResult requestCode " + requestCode
                + "  resultCode " + resultCode);
        Logcat.i("onActivityResult requestCode 1004  / 257/258");
        mCompressCount = 0;
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                switch (requestCode) {
                    // The chosen image shows at once, then is compressed into FileUtil.getDir().
                    // headImageItem changes only on success, so after a failure the previous logo
                    // file is still the one submitted.
                    case PHOTO_PICKER_0:
                        Logcat.i("shop add head img");
                        //单选的
                        final ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                       if(images.size() >0){

                           Glide.with(this).load(new File(images.get(0).path)).into(mIvLogo);

                           ImageCompressUtil.with().setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                               @Override
                               public void startCompress() {
                                   showLoadDialog("正在压缩图片");
                               }

                               @Override
                               public void compressSuccess(File file) {
                                   hideLoadDialog();
                                       headImageItem.path = file.getPath();
                                       headImageItem.name = file.getName();
                               }

                               @Override
                               public void compressError(Throwable e) {
                                   hideLoadDialog();
                                   ToastUtil.showToast("图片压缩失败");
                               }
                           }).compress(this.getApplicationContext(), images.get(0).path, FileUtil.getDir());

                       }else {
                           ToastUtil.showToast("请重新选择");
                       }
                        break;
                    // Each picked image is compressed separately and appended on success. With 3
                    // picked, 2 succeeding and 1 failing, the count reaches 3 on the last callback
                    // and the list grows by 2; the failure toast appears only if that last
                    // callback is the error.
                    case PHOTO_PICKER_1:
                        Logcat.i("shop add img");
                        //添加提交的
                        final ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                        Logcat.i("shop add img 0 "+imageItems.size()+"/"+mItemList.size());
                        if(imageItems != null){
                            for (int i = 0; i <imageItems.size() ; i++) {
                                showLoadDialog("正在压缩图片");
                                ImageCompressUtil.with().setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                                    @Override
                                    public void startCompress() {

                                    }

                                    @Override
                                    public void compressSuccess(File file) {
                                        mCompressCount+=1;
                                        ImageItem item = new ImageItem();
                                        item.path = file.getPath();
                                        item.name = file.getName();
                                        mItemList.add(item);
                                        if(mCompressCount ==imageItems.size()){
                                            hideLoadDialog();
                                            mAddImgAdapter.setImages(mItemList);
                                            mAddImgAdapter.notifyDataSetChanged();
                                        }

                                    }

                                    @Override
                                    public void compressError(Throwable e) {
                                        mCompressCount+=1;
                                        if(mCompressCount ==imageItems.size()){
                                            hideLoadDialog();
                                            mAddImgAdapter.setImages(mItemList);
                                            mAddImgAdapter.notifyDataSetChanged();
                                            ToastUtil.showToast("图片压缩失败");
                                        }
                                    }
                                }).compress(this.getApplicationContext(), imageItems.get(i).path, FileUtil.getDir());
                            }
                            Logcat.i("shop add img"+imageItems.size()+"/"+mItemList.size());
                        }
                        break;
                }
            }

        }else if(resultCode == ImagePicker.RESULT_CODE_BACK){
            if (data != null) {
                switch (requestCode) {
                    // The returned list replaces the gallery. mItemList and the adapter's list are
                    // emptied and redrawn at once, then each returned image is compressed into a
                    // new file and appended, with the same count-based completion as the picker
                    // branch.
                    case PREVIEW_PICKER:
                        final ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        if(images != null){
                            mItemList.clear();
                            mAddImgAdapter.getImages().clear();
                            mAddImgAdapter.notifyDataSetChanged();
                            for (int i = 0; i <images.size() ; i++) {
                                showLoadDialog("正在压缩图片");
                                ImageCompressUtil.with().setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                                    @Override
                                    public void startCompress() {

                                    }

                                    @Override
                                    public void compressSuccess(File file) {
                                        mCompressCount+=1;
                                        ImageItem item = new ImageItem();
                                        item.path = file.getPath();
                                        item.name = file.getName();
                                        mItemList.add(item);
                                        if(mCompressCount ==images.size()){
                                            hideLoadDialog();
                                            mAddImgAdapter.setImages(mItemList);
                                            mAddImgAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void compressError(Throwable e) {
                                        mCompressCount+=1;
                                        if(mCompressCount ==images.size()){
                                            hideLoadDialog();
                                            mAddImgAdapter.setImages(mItemList);
                                            mAddImgAdapter.notifyDataSetChanged();
                                            ToastUtil.showToast("图片压缩失败");
                                        }
                                    }
                                }).compress(this.getApplicationContext(), images.get(i).path, FileUtil.getDir());
                            }

                        }
                        break;
                }
            }
        }
    }

    /**
     * Stops any countdown still running from the code dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mTimeUtils != null){
            mTimeUtils.stopTimer();
        }
    }


}
