/*
 * Collects a poster's title, content, phone, address and venue name, along with an image. The
 * image is either the default bitmap handed in by the caller or a QR code picked and cropped
 * through the image picker. initViews prefills the fields and the default image from the launch
 * extras. index records which image is selected (0 default, 1 QR code), and the two image taps
 * switch it. On submit all five fields must be non-blank; the chosen image bytes and a new bean as
 * JSON are posted as a "qrcode"-tagged PostResult over EventBus, and then the screen closes.
 */
package com.dorlavan.yoga.Activity.poster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddPosterBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.BitmapUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import vip.devkit.library.ListUtil;
import vip.devkit.library.bitmap.ImageUtils;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.loader.ImgPickerLoader;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;
import vip.devkit.view.common.ImgPicker.view.CropImageView;

public class AddPosterActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_shop_name)
    EditText mEtShopName;
    @BindView(R.id.iv_right_top1)
    ImageView ivRightTop1;
    @BindView(R.id.iv_right_top2)
    ImageView ivRightTop2;
    @BindView(R.id.iv_default_img)
    ImageView ivDefaultImg;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;

    AddPosterBean mAddPosterBean;
    /**
     * Image bytes from the launch extras; stays null when the caller passed none.
     */
    private byte[] mBytes;
    /**
     * Which image submit uses: 0 for the bytes passed in, 1 for the picked image; starts at 0 to
     * match the default image being selected in initView.
     */
    private int index = 0;
    /**
     * Picker result, replaced on each return from request 5555; isAddImg becomes true once a
     * non-empty result has been shown and stays true.
     */
    ArrayList<ImageItem> images;
    private AddPosterBean mAddPosterBean1;
    boolean isAddImg;

    @Override
    protected void initView() {

        View view = View.inflate(this, R.layout.activity_add_poster, null);

        ButterKnife.bind(this, view);
        flContains.addView(view);
        initImmersionBars();
        setWhileTile();
        rlBaseAction.setVisibility(View.GONE);
        mIvBaseAdd.setVisibility(View.GONE);
        mTvBaseTitle.setText("制作海报");
        initViews(view);
        ivDefaultImg.setSelected(true);
        mIvImg.setSelected(false);
    }

    /**
     * 根据传入数据初始化界面
     */
    private void initViews(View view) {

        // Without extras all fields stay empty and no default image is shown.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String json = bundle.getString("json");
            // Each field falls back to empty text when its bean value is blank.
            mAddPosterBean = JSON.parseObject(json, AddPosterBean.class);
            if (mAddPosterBean != null) {
                mEtTitle.setText(!StringUtil.isBank(mAddPosterBean.getTitle()) ? mAddPosterBean.getTitle() : "");
                mEtContent.setText(!StringUtil.isBank(mAddPosterBean.getContent()) ? mAddPosterBean.getContent() : "");
                mEtAddress.setText(!StringUtil.isBank(mAddPosterBean.getAddress()) ? mAddPosterBean.getAddress() : "");
                mEtMobile.setText(!StringUtil.isBank(mAddPosterBean.getMobile()) ? mAddPosterBean.getMobile() : "");
                mEtShopName.setText(!StringUtil.isBank(mAddPosterBean.getShopName()) ? mAddPosterBean.getShopName() : "");
            }
            mBytes = bundle.getByteArray("bitmap");
            if (mBytes != null) {
                ivDefaultImg.setImageBitmap(BitmapUtil.Bytes2Bimap(mBytes));
            }
        }

    }


    /**
     * One handler covers submit, picking the QR image and back; tapping the default image goes to
     * the no-argument overload below.
     */
    @OnClick({R.id.tv_submit, R.id.iv_img, R.id.iv_baseBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:

                String title = mEtTitle.getText().toString();
                String content = mEtContent.getText().toString();
                String mobile = mEtMobile.getText().toString();
                String address = mEtAddress.getText().toString();
                String shopName = mEtShopName.getText().toString();

                checkData(title, content, mobile, address, shopName);

                break;
            case R.id.iv_img:
                ivDefaultImg.setSelected(false);
                ivRightTop1.setVisibility(View.GONE);
                ivRightTop2.setVisibility(View.VISIBLE);
                mIvImg.setSelected(true);
                // Switches to the QR image before anything is picked, so submit shows the retry
                // toast until a pick has succeeded.
                index = 1;
                //选择二维码
                ImagePicker imagePicker = ImagePicker.getInstance();
                // The picker is configured before each launch: one rectangular selection, cropped
                // at 800x800 and saved as a 1000x1000 image.
                imagePicker.setImageLoader(new ImgPickerLoader());
                imagePicker.setShowCamera(true);  //显示拍照按钮
                imagePicker.setCrop(true);        //允许裁剪（单选才有效）
                imagePicker.setSaveRectangle(true); //是否按矩形区域保存
                imagePicker.setSelectLimit(1);    //选中数量
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
                imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
                imagePicker.setMultiMode(false);
                Intent intent = new Intent(this, ImageGridActivity.class);
                // onActivityResult matches this request code to read the picked image.
                startActivityForResult(intent, 5555);
                break;

            case R.id.iv_baseBack:

                finish();

                break;
        }
    }

    /**
     * 返回结果传送
     */
    private void checkData(String title, String content, String mobile, String address, String shopName) {
        // Fields are checked in this fixed order, and only the first blank one is reported.
        if (StringUtil.isBank(title)) {
            ToastUtil.showToast("请输入海报标题");
        } else if (StringUtil.isBank(content)) {
            ToastUtil.showToast("请输入海报内容");
        } else if (StringUtil.isBank(mobile)) {
            ToastUtil.showToast("请输入联系电话");
        } else if (StringUtil.isBank(address)) {
            ToastUtil.showToast("请输入场馆地址");
        } else if (StringUtil.isBank(shopName)) {
            ToastUtil.showToast("请输入场馆名称");
        } else {
            Bundle bundle = new Bundle();
            //如果是默认的图片
            if (index == 0) {
                // Default image: the bytes passed in are decoded and encoded again before sending.
                bundle.putByteArray("bitmap", BitmapUtil.Bitmap2Bytes(BitmapUtil.Bytes2Bimap(mBytes)));
            }
            //如果是添加的二维吗图片
            else if (index == 1) {
                // Needs a successful pick; otherwise the toast asks for a new QR code and nothing
                // is posted or closed.
                if (isAddImg && !ListUtil.isEmpty(images)) {
                    bundle.putByteArray("bitmap", BitmapUtil.Bitmap2Bytes(ImageUtils.getBitmap(new File(images.get(0).path))));
                } else {
                    ToastUtil.showToast("选择二维码失败,请重新添加二维码");
                    return;
                }
            }
            // The bean is built from the entered text, with its two trailing fields set to empty
            // strings.
            bundle.putString("json", JSON.toJSONString(new AddPosterBean(title, content, mobile, address, shopName, "", "")));
            PostResult mPostResult = new PostResult();
            // Tags the result "qrcode" so it can be told apart from other PostResult events on the
            // bus.
            mPostResult.setTag("qrcode");
            mPostResult.setResult(bundle);
            EventBus.getDefault().post(mPostResult);
            // The result travels over EventBus rather than as an activity result, and the screen
            // closes right after posting.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        // Other request codes and a picker that returns no data are ignored.
        if (requestCode == 5555 && data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Only the first picked item is shown, matching the selection limit of 1.
            if (images.size() > 0) {
                //刷新二维码图片展示
                Glide.with(this).load(new File(images.get(0).path)).into(mIvImg);
                isAddImg = true;
            }
        }
    }

    /**
     * Switching back keeps any earlier pick and isAddImg, so a later QR selection can still submit
     * that image even if its new pick is cancelled.
     */
    @OnClick(R.id.iv_default_img)
    public void onViewClicked() {
        index = 0;
        ivDefaultImg.setSelected(true);
        mIvImg.setSelected(false);
        ivRightTop1.setVisibility(View.VISIBLE);
        ivRightTop2.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields against the activity itself here, in addition to the bind against the
        // inflated layout in initView.
        ButterKnife.bind(this);
    }
}
