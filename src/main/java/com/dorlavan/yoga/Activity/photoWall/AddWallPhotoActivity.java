/*
 * Lets the user pick one photo, compresses it, uploads the file and then adds it to the shop's
 * photo wall with a title and a status taken from the checkbox. Tapping the image opens the picker
 * for a result. onActivityResult shows a preview and stores the compressed file in headImageItem.
 * Tapping submit runs uploadPhoto, and only when that upload succeeds does it pass the returned
 * image address on to addPhoto. When the add succeeds, the activity returns result code 1 and
 * closes.
 */
package com.dorlavan.yoga.Activity.photoWall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.ResultBean2;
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
import java.util.Map;

import okhttp3.Call;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class AddWallPhotoActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    /**
     * Starts empty and gets the compressed file's path and name in compressSuccess. uploadPhoto
     * will not send while either one is empty, so submitting before a compression has succeeded
     * only shows the choose-picture toast.
     */
    ImageItem headImageItem = new ImageItem();
    /**
     * Request code 0X101 (257) for the picker. onActivityResult only handles results that carry
     * this code.
     */
    private static final int UPLOAD_COVER_IMAGE_CODE = 0X101;
    @Override
    protected void initView() {
        // Binds the annotated fields against the inflated view, which is then placed inside the
        // base container flContains. The base add icon is hidden on this screen.
        View view = View.inflate(this, R.layout.activity_add_wall_photo, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        tvBaseTitle.setText("新增照片");
    }

    /**
     * Second step of submission, called with the address returned by uploadPhoto. It posts the
     * title, shop id, that address and a status of "1" when the checkbox is ticked or "0"
     * otherwise. The title is checked only here, so an empty title stops this request after the
     * image upload has already succeeded.
     */
    public void addPhoto(String imageUrl){
        String title =etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请填写图片标题!");
        } else {
            Map<String, String> keys = new HashMap<>();
            keys.put("title", title);
            keys.put("shopId", PrefUtils.getShopId(this));
            keys.put("imageUrl",imageUrl);
            keys.put("status",cb.isChecked()? "1":"0");
            String url = "http://photo-wall.example/mall/Student_mien/addStudentMien";
            LogUtils.i("url:" + url + "params:" + keys.toString());
            showLoadDialog(CommonUtil.getString(R.string.loading));
            OkHttpUtils.post()
                    .url(url)
                    .params(keys)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideLoadDialog();
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hideLoadDialog();
                            LogUtils.e("json:" + response);
                            if (!TextUtils.isEmpty(response)) {
                                //json解析
                                ResultBean resultBean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                                // Code "1" means success. Result code 1 tells the caller a photo
                                // was added, and the screen closes. Any other code only shows the
                                // server message.
                                if (resultBean.getCode().equals("1")) {
                                    ToastUtil.showToast(resultBean.getMsg());
                                    setResult(1);
                                    finish();
                                } else {
                                    ToastUtil.showToast(resultBean.getMsg());
                                }
                            } else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        }
                    });
        }
    }
    /**
     * First step of submission: sends the compressed file as the multipart field "image". Without
     * a picked and compressed file it only shows a toast.
     */
    private void uploadPhoto() {
        String url = "http://photo-wall.example/mall/Student_mien/uploadingImage";
        PostFormBuilder builder = OkHttpUtils.post();
        if (headImageItem != null && !TextUtils.isEmpty(headImageItem.name) && !TextUtils.isEmpty(headImageItem.path)) {
            builder.addFile("image", headImageItem.name, new File(headImageItem.path));
            showLoadDialog(CommonUtil.getString(R.string.loading));
            builder.url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideLoadDialog();
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            hideLoadDialog();
                            LogUtils.e("json:" + response);
                            if (!TextUtils.isEmpty(response)) {
                                //json解析
                                ResultBean2 resultBean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                                // On code "1", the data string is the uploaded image's address and
                                // goes straight to addPhoto. The loading dialog was hidden just
                                // above, and addPhoto shows its own.
                                if (resultBean.getCode().equals("1")) {
                                    addPhoto(resultBean.getData());
                                } else {
                                    ToastUtil.showToast(resultBean.getMsg());
                                }
                            } else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("请选择图片!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        // Ignores results with another request code and results that come back without an Intent.
        if (requestCode == UPLOAD_COVER_IMAGE_CODE && data != null) {
            // The picker returns its selection under "extra_result_items". Only the first item is
            // used here.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images.size() > 0) {
                // The preview shows the original file, while the upload later sends the compressed
                // copy.
                Glide.with(this)
                        .load(new File(images.get(0).path))
                        .into(iv);

                // Compression writes into FileUtil.getDir(). Only compressSuccess updates
                // headImageItem, so a failed compression leaves any earlier pick in place.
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
                }).compress(getApplicationContext(), images.get(0).path, FileUtil.getDir());
            }
        }
    }

    @OnClick({R.id.iv, R.id.btn_sumbit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                // Configures the shared picker before launching it. The chosen image comes back to
                // onActivityResult under UPLOAD_COVER_IMAGE_CODE.
                AppConfig.initImgPicker(1);
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, UPLOAD_COVER_IMAGE_CODE);
                break;
            case R.id.btn_sumbit:
                uploadPhoto();
                break;
        }
    }

    /**
     * Inner class holding one boolean flag with a plain getter and setter.
     */
    public class GlobalValue {
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
