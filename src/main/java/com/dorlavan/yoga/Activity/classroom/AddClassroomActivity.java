/*
 * Form screen that either creates a classroom or edits an existing one, depending on whether a
 * non-empty "classroomId" extra arrived. In edit mode it pre-fills the name and the cover image
 * and labels the button "修改"; otherwise the button reads "保存". Tapping the image opens the picker.
 * The first picked image is shown right away, then compressed, and only the compressed file's path
 * and name go into headImageItem. Submitting posts the name, shop id, an empty address and, when
 * editing, the classroom id as a form. The cover file is attached only if compression has already
 * succeeded. A response code of "1" sets result 1 and closes the screen.
 */
package com.dorlavan.yoga.Activity.classroom;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class AddClassroomActivity extends BaseActivity {

    /**
     * Request code 0x101 (257) that onActivityResult uses to spot the picker result.
     */
    private static final int UPLOAD_COVER_IMAGE_CODE = 0x101;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Either "room_update" or "room_creator" as chosen in initView, and returned by getTag.
     */
    String tag;
    String classroomId = null;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    /**
     * Starts with no path or name. Only compressSuccess fills them, so a submit before compression
     * finishes, or after it fails, sends no image.
     */
    ImageItem headImageItem = new ImageItem();

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_add_classroom, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);

        classroomId = getIntent().getStringExtra("classroomId");
        String classroomName = getIntent().getStringExtra("classroomName");
        String classroomImage = getIntent().getStringExtra("classroomImage");

        LogUtils.i(" change classroomId:" + classroomId);
        // A null or empty id both select create mode. The name falls back to "" and the image
        // loads only when its URL is non-empty.
        if (!TextUtils.isEmpty(classroomId)) {
            etName.setText(TextUtils.isEmpty(classroomName) ? "" : classroomName);
            if (!TextUtils.isEmpty(classroomImage)) {
                Glide.with(this).load(classroomImage)
                        .placeholder(R.drawable.icon_default_2)
                        .error(R.drawable.icon_default_2)
                        .into(iv);
            }
            tvBaseTitle.setText("修改教室");
            btnSumbit.setText("修改");
            tag = "room_update";
        } else {
            tvBaseTitle.setText(CommonUtil.getString(R.string.add_classroom_title));
            btnSumbit.setText("保存");
            tag = "room_creator";
        }

    }

    /**
     * Rejects an empty name with a toast and sends nothing; otherwise it builds the form
     * parameters and posts them.
     */
    public void addClassRoom() {
        String classroomName = etName.getText().toString();
        if (TextUtils.isEmpty(classroomName)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.add_classroom_name_error));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", classroomName);
            map.put("shopId", PrefUtils.getShopId(this));
            map.put("address", "");
            String url = "http://test.classroom.example/mall/classroom/appAddClassroom";
            // Chooses the edit endpoint from the button text. initView sets "修改" only when
            // classroomId is non-empty, so the text and the id agree.
            if (btnSumbit.getText().toString().equals("修改")) {
                url = "http://test.classroom.example/mall/classroom/appEditClassroom";
                map.put("classroomId", classroomId);
            }

            PostFormBuilder postFormBuilder = OkHttpUtils.post();
            // Attaches the cover only when both path and name are non-empty, meaning compression
            // has produced a file.
            if (headImageItem != null && !TextUtils.isEmpty(headImageItem.path) && !TextUtils.isEmpty(headImageItem.name)) {
                postFormBuilder.addFile("image", headImageItem.name, new File(headImageItem.path));
            }
            showLoadDialog(CommonUtil.getString(R.string.loading));
            postFormBuilder
                    .url(url)
                    .params(map)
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
                            LogUtils.i("json:" + response);
                            if (!TextUtils.isEmpty(response)) {
                                Log.i("test", response);
                                ResultBean resultBean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                                // The server signals success with code "1"; any other code shows
                                // the server's message and keeps the form open.
                                if (resultBean.getCode().equals("1")) {
                                    ToastUtil.showToast(resultBean.getMsg());
                                    // Result code 1 tells the caller that a classroom was saved.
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

    @OnClick({R.id.iv, R.id.btn_sumbit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // The image picker is set up again before every launch; only the first returned
                // image is used below.
                AppConfig.initImgPicker(1);//初始化并配置选择策略
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, UPLOAD_COVER_IMAGE_CODE);
                break;
            case R.id.btn_sumbit:
                addClassRoom();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        switch (requestCode) {
            case UPLOAD_COVER_IMAGE_CODE:
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // The picker returns a list even for one pick; only images.get(0) is displayed
                    // and compressed.
                    if (images.size() > 0) {
                        // Shows the original file at once, while the compressed copy feeds the
                        // upload.
                        Glide.with(this).load(new File(images.get(0).path)).into(iv);
                        ImageCompressUtil.with()
                                .setImageCompressListener(new ImageCompressUtil.ImageCompressListener() {
                                    @Override
                                    public void startCompress() {
                                        showLoadDialog("真正压缩图片");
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
                        // Logs whatever name headImageItem holds at this moment, which is set only
                        // once compressSuccess has run.
                        LogUtils.e("image name:" + headImageItem.name);
                    }
                }
                break;
        }
    }

    /**
     * Returns the mode tag set in initView, or null if initView has not run yet.
     */
    public String getTag() {
        return tag;
    }
}
