/*
 * Shows a shop's QR code image and offers three actions on it: sharing it, saving it to the device
 * gallery, and opening the income record screen. initView fills the base layout and titles the
 * screen with the stored shop name. It then starts an asynchronous Glide load of the "qrCode"
 * intent extra, and the loaded bitmap is kept in a field. Sharing works from the qrCode string,
 * while saving needs that bitmap, so a tap on save before the load finishes only shows a toast.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

public class CreditMainActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.btn_save_photo)
    Button btnSavePhoto;
    @BindView(R.id.btn_income_record)
    Button btnIncomeRecord;
    @BindView(R.id.btn_share)
    Button btnShare;

    /**
     * Image location passed in the "qrCode" extra. It stays null or empty when the extra is
     * absent, and then both sharing and saving only show a "no QR code image" toast.
     */
    String qrCode = null;
    /**
     * Set only when Glide delivers the image, so it stays null while loading and if the load never
     * succeeds.
     */
    Bitmap bitmap;

    @Override
    protected void initView() {
        View view = View.inflate(this,R.layout.activity_credit_main,null);
        ButterKnife.bind(this,view);
        // The inflated content goes into the base activity's container instead of being set as the
        // content view.
        flContains.addView(view);
        ShopInfoBean shopInfoBean = PrefUtils.getShopInfoBean(this);
        String title = shopInfoBean.getName();
        tvBaseTitle.setText(title);
        // Shows the base header's right icon with a question mark image; rightOnclick is
        // overridden below to open the settlement explanation screen.
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.drawable.question);
        qrCode = getIntent().getStringExtra("qrCode");
        if (!TextUtils.isEmpty(qrCode)){
            // Loads as a bitmap into a plain target instead of straight into the ImageView, so the
            // same bitmap can be kept for saving as well as shown.
            Glide.with(this).load(qrCode)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            bitmap = resource;
                            iv.setImageBitmap(resource);
                        }
                    });
        }
    }

    @Override
    protected void rightOnclick() {
        startActivity(SettlementStatementActivity.class);
    }

    @Override
    @OnClick({R.id.btn_share, R.id.btn_save_photo, R.id.btn_income_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                AppShareUtil build = AppShareUtil.with(this).build();
                // Shares by the image location string, not by the bitmap, so this works even
                // before the download has finished.
                if (!TextUtils.isEmpty(qrCode)){
                    build.shareImage(qrCode);
                }else {
                    ToastUtil.showToast("当前没有二维码图片!");
                }
                break;
            case R.id.btn_save_photo:
                if (bitmap!=null){
                    onSaveBitmap(bitmap, this);
                }else {
                    ToastUtil.showToast("当前没有二维码图片");
                }
                break;
            case R.id.btn_income_record:
                startActivity(IncomeRecordActivity.class);
                break;
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG into a folder at the root of external storage. It
     * then registers the file with the media store and asks the media scanner to index it, so it
     * shows in the gallery. The name comes from the current time in milliseconds: a reading of
     * 1234567 gives 1234567.jpg. Any exception along the way lands in the catch and shows a
     * failure toast.
     */
    private void onSaveBitmap(Bitmap mBitmap,Context context) {
        File mkFile = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!mkFile.exists()) {
            // The result of mkdir is not checked; if the folder cannot be made, opening the stream
            // below throws and the failure toast is shown.
            mkFile.mkdir();
        }
        String fileName =System.currentTimeMillis()+".jpg";
        File file = new File(mkFile, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Path, title and MIME type are enough for the media store to list the file as a JPEG
            // image.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + file)));
            ToastUtil.showToast("已保存在图库中");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败!");

        }
    }
}
