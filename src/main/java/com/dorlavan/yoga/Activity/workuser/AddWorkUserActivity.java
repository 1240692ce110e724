/*
 * Screen that either adds a staff member or edits an existing one, depending on whether a details
 * JSON string came in the launching intent. In edit mode initView fills the form from that JSON
 * and relabels the submit button, and addWokerUser later reads that label to pick the endpoint.
 * Tapping the head image opens an image picker. onActivityResult shows a preview and compresses
 * the picked file, storing the compressed path and name in headImageItem so the next submit
 * attaches it. A successful server reply sets result code 1 and closes the screen.
 */
package com.dorlavan.yoga.Activity.workuser;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.WokerUserDetailsBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.CommonUtils;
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

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

/**
 * 类描述： 员工新增/修改资料
 */

public class AddWorkUserActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_choose_head)
    ImageView ivChooseHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_tutor_introduction)
    EditText etTutorIntroduction;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;

    /**
     * Request code that tags the picker launch, so onActivityResult can recognise its reply.
     */
    private static final int UPLOAD_COVER_IMAGE_CODE = 0x101;
    /**
     * Starts empty, and only compressSuccess fills path and name. addWokerUser attaches a file
     * only when both are non-empty.
     */
    ImageItem headImageItem = new ImageItem();
    /**
     * Parsed details of the member being edited. It stays null in add mode and is read for adminId
     * only when the button shows the edit label.
     */
    WokerUserDetailsBean detailsBean = null;

    @Override
    protected void initView() {
        // The layout is inflated on its own and added to the base container flContains, so views
        // are bound against this inflated view.
        View view = View.inflate(this, R.layout.activity_add_worker_user, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // A non-empty extra switches to edit mode. A missing or empty one leaves the screen in add
        // mode.
        String wokerUserDetailsJson = getIntent().getStringExtra("wokerUserDetailsJson");
        if (!TextUtils.isEmpty(wokerUserDetailsJson)) {
            setBarTitle("修改资料");
            // This label is the edit-mode marker that addWokerUser compares against to send
            // adminId and use the edit endpoint.
            btnSumbit.setText("修改");
            detailsBean = JsonUtil.parseJsonToBean(wokerUserDetailsJson, WokerUserDetailsBean.class);
            etName.setText(detailsBean.getData().getNickname());
            etPhone.setText(detailsBean.getData().getMobile());
            // The phone number is read-only while editing.
            etPhone.setEnabled(false);
            //性别（1，男，2 女）
            if (detailsBean.getData().getSex() == 2) {
                rbFemale.setChecked(true);
            } else{
                rbMale.setChecked(true);
            }
            etTutorIntroduction.setText(detailsBean.getData().getRemarks());
            // Only the stored image is shown here and headImageItem stays empty, so an edit
            // without a new pick sends no image part.
            Glide.with(this).load(detailsBean.getData().getImage()).into(ivHead);
        }else {
            setBarTitle("新增人员");
        }

    }


    @Override
    @OnClick({R.id.iv_choose_head, R.id.btn_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_head:
                //实例化选择图片框架
                AppConfig.initImgPicker(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                // The picker's reply comes back to onActivityResult under UPLOAD_COVER_IMAGE_CODE.
                startActivityForResult(intent, UPLOAD_COVER_IMAGE_CODE);
                break;
            case R.id.btn_sumbit:
                addWokerUser();
                break;
        }
    }

    /**
     * Checks in order: name present, phone present, phone format. The first failure shows a toast
     * and nothing is sent. Sex is "1" only when male is checked, so a form with neither button
     * checked sends "2".
     */
    private void addWokerUser() {
        //名字
        String name = etName.getText().toString().trim();
        //联系电话
        String mobile = etPhone.getText().toString().trim();
        //性别
        String sex = "";
        if (rbMale.isChecked()) {
            sex = "1";
        } else {
            sex = "2";
        }
        //个人介绍
        String remarks = etTutorIntroduction.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入名字");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入电话");
        } else if (!CommonUtils.isMobile(mobile)) {
            ToastUtil.showToast("请输入电话的正确格式");
        } else {
            // Starts as the add endpoint; the edit branch below replaces it.
            String url = "https://yoga.example/mall/manage/appAddAdminUser";
            showLoadDialog("加载中...");

            PostFormBuilder postFormBuilder = OkHttpUtils.post();
            // This branch relies on detailsBean having been set by initView, which happens
            // whenever the button carries this label.
            if (btnSumbit.getText().toString().equals("修改")) {
                postFormBuilder.addParams("adminId", "" + detailsBean.getData().getId());
                url = "https://yoga.example/mall/manage/appEditAdminUser";
            }
            // The image part is added only after a successful compression has filled both path and
            // name.
            if (headImageItem != null && !TextUtils.isEmpty(headImageItem.path) && !TextUtils.isEmpty(headImageItem.name)) {
                postFormBuilder.addFile("image", headImageItem.name, new File(headImageItem.path));
            }
            // shopId comes from stored preferences, and password is always sent as an empty
            // string.
            PostFormBuilder builder = postFormBuilder.url(url)
                    .addParams("shopId", PrefUtils.getShopId(this))
                    .addParams("nickname", name)
                    .addParams("password", "")
                    .addParams("mobile", mobile)
                    .addParams("sex", sex);
            // An empty introduction is replaced by a single space, so remarks is never posted
            // blank.
            if (TextUtils.isEmpty(remarks)) {
                remarks = " ";
            }
            // Both callbacks hide the loading dialog before doing anything else.
            builder.addParams("remarks", remarks).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    LogUtils.e("返回的数据：" + e.toString());
                    hideLoadDialog();
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }

                @Override
                public void onResponse(String json, int i) {
                    hideLoadDialog();
                    LogUtils.i("返回的数据：" + json);
                    if (!TextUtils.isEmpty(json)) {
                        ResultBean2 resultBean2 = JsonUtil.parseJsonToBean(json, ResultBean2.class);
                        // Code "1" means success: result 1 is handed back to the caller and the
                        // screen closes. The server message is toasted either way.
                        if (resultBean2.getCode().equals("1")) {
                            setResult(1);
                            finish();
                        }
                        ToastUtil.showToast(resultBean2.getMsg());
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
        //头像回调
        if (requestCode == UPLOAD_COVER_IMAGE_CODE) {
            if (data != null) {
                // The picker returns its selection under this extra, and only the first item is
                // used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.size() > 0) {
                    // The preview shows the original file immediately, before compression has
                    // finished.
                    Glide.with(AddWorkUserActivity.this).load(new File(images.get(0).path)).into(ivHead);
                    // Compression writes into FileUtil.getDir(). On success the compressed file,
                    // not the original, becomes the upload source.
                    ImageCompressUtil.with()
                            .setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                                @Override
                                public void startCompress() {
                                    showLoadDialog("正在压缩...");
                                    //压缩开始
                                    Logcat.i("onStart 压缩开始");
                                }

                                @Override
                                public void compressSuccess(File file) {
                                    hideLoadDialog();
                                    //压缩成功
                                    Logcat.i("onSuccess 压缩成功 " + file.getPath());
                                    headImageItem.path = file.getPath();
                                    headImageItem.name = file.getName();
                                }

                                @Override
                                public void compressError(Throwable e) {
                                    //压缩出错
                                    hideLoadDialog();
                                    // On failure headImageItem keeps its previous value, so a
                                    // later submit sends the earlier compressed image, or none.
                                    ToastUtil.showToast("压缩失败,请重新选择图片");
                                    Logcat.i("onError 压缩出错 " + e.getMessage());
                                }
                            })
                            .compress(AddWorkUserActivity.this, images.get(0).path, FileUtil.getDir());
                }
            }
        }

    }
}
