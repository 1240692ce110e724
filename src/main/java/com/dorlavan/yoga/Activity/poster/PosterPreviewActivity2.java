/*
 * Previews a poster built from a main image, the text fields of an AddPosterBean and a QR code,
 * and lets the user edit the text, pick the main image, save the poster as a JPEG or share it.
 * initView inflates and binds the layout, then initAddPosterBean picks the content: extras give a
 * fixed image and a parsed bean, and no extras give default text with a pickable placeholder
 * image. Editing goes to AddPosterActivity under request 5551 and picking goes to
 * ImageGridActivity under 5550, and onActivityResult applies what comes back. mAddPosterBean is
 * the shared state: it feeds the edit screen and is replaced by edited results.
 */
package com.dorlavan.yoga.Activity.poster;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hitomi.cslibrary.CrazyShadow;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddPosterBean;
import com.dorlavan.yoga.util.BitmapUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import vip.devkit.common.share.ShareUtil;
import vip.devkit.common.share.share.ShareListener;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.ImagePicker;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.loader.ImgPickerLoader;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;
import vip.devkit.view.common.ImgPicker.view.CropImageView;

public class PosterPreviewActivity2 extends BaseActivity {
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.ll_p)
    LinearLayout mLlP;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.ll_poster)
    LinearLayout mLlPoster;
    /**
     * Time of the last accepted ll_layout click in epoch milliseconds; it starts at 0, so the
     * first click is always accepted.
     */
    long mClickTime;//连续点击

    /**
     * Holds either a URL String taken from the extras or the Integer id of a drawable; it is typed
     * Object because Glide's load accepts both, and initView hands it straight to Glide.
     */
    private Object mImg;
    private AddPosterBean mAddPosterBean;
    /**
     * Text encoded into the QR image built in initView; an edit result can later replace that
     * image with bitmap bytes returned from AddPosterActivity.
     */
    private String qrCode = "https://shouji.baidu.com/software/24593665.html";
    /**
     * Gates the image picker in onViewClicked: true only when the activity was opened without
     * extras, and it stays true after a picture is picked so the user can pick again.
     */
    private boolean isAddImg;//添加主图


    @Override
    protected void initView() {
        // The layout is inflated with no parent and added to flContains, which this class inherits
        // rather than declares; ButterKnife.bind must run on this view before any bound field is
        // read.
        View view = View.inflate(this, R.layout.activity_poster_preview2, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);

        rlBaseAction.setVisibility(View.GONE);
        mTvBaseTitle.setText("模版");

        initView(view);
    }

    private void initView(View view) {
        // Must run first: it sets mImg and mAddPosterBean, which the Glide call and the text
        // setters below read, and without it getTitle would be called on null.
        initAddPosterBean();

        //创建二维码
        Bitmap qrBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        // Encodes qrCode as a 100 by 100 pixel QR bitmap, passing the app icon bitmap as the logo
        // argument of CodeUtils.createImage.
        Bitmap qrCodeBitmap = CodeUtils.createImage(qrCode, 100, 100, qrBitmap);
        mIvQrCode.setImageBitmap(qrCodeBitmap);


        Glide.with(this).load(mImg).into(mIvImg);
        mTvTitle.setText(mAddPosterBean.getTitle());
        mTvContent.setText(mAddPosterBean.getContent());
        mTvShopName.setText(mAddPosterBean.getShopName());
        // The phone and address labels are always prefixed here, even for an empty value;
        // onActivityResult instead blanks a field and drops its prefix when the value is blank.
        mTvMobile.setText("电话：" + mAddPosterBean.getMobile());
        mTvAddress.setText("地址：" + mAddPosterBean.getAddress());


        new CrazyShadow.Builder()
                .setContext(this)
                .setDirection(64) //阴影方向
                .setCorner(5) //圆角
                .setBackground(Color.parseColor("#ffffff"))
                .setBaseShadowColor(Color.parseColor("#f2f2f2"))
                .setImpl("wrapper")
                .action(mLlP);
    }


    /**
     * Any extras bundle, whatever it holds, switches to preview mode: the image view is disabled,
     * mImg comes from imgUrl and the bean from the JSON under AddPosterBean. If that parse gives
     * null the defaults are used, so mAddPosterBean is non-null when this returns.
     */
    public void initAddPosterBean() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isAddImg = false;
            mIvImg.setEnabled(false);
            mImg = bundle.getString("imgUrl");
            String json = bundle.getString("AddPosterBean");
            mAddPosterBean = JSON.parseObject(json, AddPosterBean.class);

            if (mAddPosterBean == null) {
                setAddPosterBean();
            }
        } else {
            // No extras means a new poster, so the image view is clickable and shows the add-image
            // drawable until a picture is picked.
            mIvImg.setEnabled(true);
            isAddImg = true;
            setAddPosterBean();

            mImg = R.drawable.img_add_poster_img;
        }
    }

    /**
     * Builds a fresh default bean whose title and content embed today's month and day, two digits
     * each, in the default locale. With stored shop info, name, mobile and address each use the
     * stored value unless StringUtil.isBank reports it blank; a shop with a name but no mobile
     * gets its real name and the placeholder phone.
     */
    public void setAddPosterBean() {
        String date = new SimpleDateFormat("MM月dd日").format(new Date());
        mAddPosterBean = new AddPosterBean();
        if (PrefUtils.getShopInfoBean(this) != null) {
            mAddPosterBean.setTitle(date + "××××活动劲爆来袭！！！");
            mAddPosterBean.setContent("凡" + date + "通过 爱的瑜伽平台 来参与本次活动的小伙伴们，一律优先享受本次活动福利！");
            mAddPosterBean.setShopName(!StringUtil.isBank(PrefUtils.getShopInfoBean(PosterPreviewActivity2.this).getName()) ? PrefUtils.getShopInfoBean(PosterPreviewActivity2.this).getName() : "×××××（场/馆）");
            mAddPosterBean.setMobile(!StringUtil.isBank(PrefUtils.getShopInfoBean(PosterPreviewActivity2.this).getMobile()) ? PrefUtils.getShopInfoBean(PosterPreviewActivity2.this).getMobile() : "××× - ×××× ××××");
            mAddPosterBean.setAddress(!StringUtil.isBank(PrefUtils.getShopInfoBean(PosterPreviewActivity2.this).getAddress()) ? PrefUtils.getShopInfoBean(PosterPreviewActivity2.this).getAddress() : "××省××市××区××街道××号");
        } else {
            mAddPosterBean.setTitle(date + "××××活动劲爆来袭！！！");
            mAddPosterBean.setContent("凡" + date + "通过 爱的瑜伽平台 来参与本次活动的小伙伴们，一律优先享受本次活动福利！");
            mAddPosterBean.setMobile("××× - ×××× ××××");
            mAddPosterBean.setAddress("××省××市××区××街道××号");
            mAddPosterBean.setShopName("×××××（场/馆）");
        }
    }

    /**
     * One handler for all six bound ids; the ButterKnife binding class wires each view to it
     * through a debouncing listener.
     */
    @OnClick({R.id.iv_baseBack, R.id.tv_edit, R.id.iv_img, R.id.ll_layout, R.id.tv_save, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.tv_edit:
                // The current bean goes to AddPosterActivity as JSON under "json" with a null
                // "bitmap"; the answer returns to onActivityResult under request code 5551.
                Bundle bundle = new Bundle();
                bundle.putString("json", JSON.toJSONString(mAddPosterBean));
                bundle.putByteArray("bitmap", null);
                Intent intent = new Intent(this, AddPosterActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 5551);
                break;
            case R.id.iv_img:
                //添加主图
                if (isAddImg) {
                    // Reached only in new-poster mode; in preview mode the view is also disabled,
                    // so the click never arrives. The picker is set for one image, a rectangular
                    // 800 by 800 crop frame and a 1000 by 1000 saved file, and the pick returns
                    // under request code 5550.
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new ImgPickerLoader());   //设置图片加载器
                    imagePicker.setShowCamera(true);  //显示拍照按钮
                    imagePicker.setCrop(true);        //允许裁剪
                    imagePicker.setSaveRectangle(true); //是否按矩形区域保存
                    imagePicker.setSelectLimit(1);    //选中数量限制
                    imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                    imagePicker.setFocusWidth(800);   //裁剪框的宽度
                    imagePicker.setFocusHeight(800);  //裁剪框的高度
                    imagePicker.setOutPutX(1000);//保存文件的宽度
                    imagePicker.setOutPutY(1000);//保存文件的高度

                    Intent intents = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intents, 5550);
                    Logcat.e("添加主图");
                }
                break;
            case R.id.ll_layout:
                // Records the click time only when at least 800 ms have passed since the last
                // recorded one: clicks at 1000 and 1500 ms keep 1000, and a click at 1800 ms
                // records 1800. The click has no other effect.
                if (System.currentTimeMillis() - mClickTime >= 800) {
                    mClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.tv_save:
                saveImage(loadBitmapFromView(mLlPoster));
                break;
            case R.id.tv_share:
                showShare(loadBitmapFromView(mLlPoster));
                break;
        }
    }


    /**
     * 将View转Bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // Uses the view's current laid-out size, so it must be called after layout, because a
        // width or height of 0 makes Bitmap.createBitmap throw. ARGB_8888 takes 4 bytes per pixel,
        // so a 1080 by 1920 view needs about 8.3 MB.
        int width = v.getWidth();
        int height = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); //创建一个相同大小的bitmap
        Canvas canvas = new Canvas(bmp);
        // White is painted first so transparent parts of the view come out white once the bitmap
        // is stored as JPEG, which has no alpha channel.
        canvas.drawColor(Color.WHITE);   //设置背景
        v.draw(canvas);//调用View的绘制函数，将View绘制到Bitmap上
        return bmp;
    }


    /**
     * 保存图片文件
     */
    public File saveImage(Bitmap bmp) {
        // Writes into an idyoga folder at the root of external storage; mkdir creates only that
        // one level, and if the folder still does not exist, opening the stream throws
        // FileNotFoundException, which shows the failure toast and returns null.
        File appDir = new File(Environment.getExternalStorageDirectory(), "idyoga");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named by the current time in milliseconds plus .jpg; a save in the same millisecond as
        // an earlier one reuses its name and replaces that file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtil.showToast("保存成功");
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * 分享弹窗
     */
    public void showShare(final Bitmap bitmap) {
        // A bottom dialog with four actions: each of the three share targets sends the same
        // already rendered bitmap through ShareUtil, and its listener closes the dialog after
        // success, failure or cancel alike, each with its own toast.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_poster_share);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
        dialog.show();

        dialog.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareImage(PosterPreviewActivity2.this, ShareUtil.QQ, bitmap, new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        Logcat.e("分享成功");
                        ToastUtil.showToast("分享成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void shareFailure(Exception e) {
                        Logcat.e("分享失败：" + e);
                        ToastUtil.showToast("分享失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void shareCancel() {
                        Logcat.e("取消分享");
                        ToastUtil.showToast("取消分享");
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareImage(PosterPreviewActivity2.this, ShareUtil.WX, bitmap, new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        Logcat.e("分享成功");
                        ToastUtil.showToast("分享成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void shareFailure(Exception e) {
                        Logcat.e("分享失败：" + e);
                        ToastUtil.showToast("分享失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void shareCancel() {
                        Logcat.e("取消分享");
                        ToastUtil.showToast("取消分享");
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.findViewById(R.id.iv_wx2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareImage(PosterPreviewActivity2.this, ShareUtil.WX_TIMELINE, bitmap, new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        dialog.dismiss();
                        Logcat.e("分享成功");
                        ToastUtil.showToast("分享成功");
                    }

                    @Override
                    public void shareFailure(Exception e) {
                        dialog.dismiss();
                        Logcat.e("分享失败：" + e);
                        ToastUtil.showToast("分享失败");
                    }

                    @Override
                    public void shareCancel() {
                        dialog.dismiss();
                        Logcat.e("取消分享");
                        ToastUtil.showToast("取消分享");
                    }
                });
            }
        });
        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存图片
                if (saveImage(bitmap) != null) {
                    Logcat.i("保存成功");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示图片
     */
    public void showImg(Bitmap bitmap) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_poster_share);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
        dialog.show();
        ImageView iv_view = (ImageView) dialog.findViewById(R.id.iv_view);
        iv_view.setImageBitmap(bitmap);
    }


    /**
     * Edit results are accepted only with the result code 7777, not RESULT_OK; picker results are
     * handled for any result code as long as data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.e("requestCode:" + requestCode + "/" + resultCode);

        if (requestCode == 5551) {
            if (resultCode == 7777) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String json = bundle.getString("json");
                        byte[] bytes = bundle.getByteArray("bitmap");
                        if (bytes != null) {
                            // Returned bitmap bytes replace the QR image, not the main image; when
                            // no bytes come back, the existing QR code stays.
                            mIvQrCode.setImageBitmap(BitmapUtil.Bytes2Bimap(bytes));
                        }

                        // Blank fields become empty text, and the "电话：" and "地址：" prefixes are
                        // dropped with them. mAddPosterBean is updated here, so a later edit
                        // opens with the edited values.
                        if (!StringUtil.isBank(json)) {
                            AddPosterBean addPosterBean = JSON.parseObject(json, AddPosterBean.class);
                            mAddPosterBean = addPosterBean;
                            mTvTitle.setText(!StringUtil.isBank(addPosterBean.getTitle()) ? addPosterBean.getTitle() : "");
                            mTvContent.setText(!StringUtil.isBank(addPosterBean.getContent()) ? addPosterBean.getContent() : "");
                            mTvShopName.setText(!StringUtil.isBank(addPosterBean.getShopName()) ? addPosterBean.getShopName() : "");
                            mTvMobile.setText(!StringUtil.isBank(addPosterBean.getMobile()) ? "电话：" + addPosterBean.getMobile() : "");
                            mTvAddress.setText(!StringUtil.isBank(addPosterBean.getAddress()) ? "地址：" + addPosterBean.getAddress() : "");
                        }
                    }
                }
            }
        } else if (requestCode == 5550) {
            if (data != null) {
                //添加完图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.size() > 0) {
                    isAddImg = true;
                    // Clears the view's padding so the picked photo fills it; the add-image
                    // drawable shows while loading and stays if the file cannot be loaded.
                    mIvImg.setPadding(0, 0, 0, 0);
                    Glide.with(this)
                            .load(new File(images.get(0).path))
                            .placeholder(R.drawable.img_add_poster_img)
                            .error(R.drawable.img_add_poster_img)
                            .into(mIvImg);
                }
            }
        }
    }


}
