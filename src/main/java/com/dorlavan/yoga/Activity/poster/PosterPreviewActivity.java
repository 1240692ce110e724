/*
 * Builds and shows a promotional poster: PosterUtil combines a main image, five text fields and a
 * QR code bitmap into one bitmap, which is shown in the image view. On start a fallback QR code is
 * generated. If shop info is stored, the shop's QR image is then fetched over HTTP and loaded with
 * Glide; every outcome of that fetch ends in setAddPosterBean, which fills placeholder text when
 * needed and starts a render. The shared state is mAddPosterBean for the text, qrCodeBitmap, and
 * images, whose first item is the main image. The user can pick a new main image, open an editor
 * whose result comes back through onEvent, save the poster as a JPEG, or open a share dialog.
 */
package com.dorlavan.yoga.Activity.poster;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddPosterBean;
import com.dorlavan.yoga.bean.QRCodeBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.BitmapUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;
import com.dorlavan.yoga.util.poster.PosterUtil;
import com.dorlavan.yoga.util.view.GlideUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import vip.devkit.common.share.ShareUtil;
import vip.devkit.common.share.share.ShareListener;
import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

/**
 * Receives poster taps through rootViewClick and bitmaps from GlideUtils through
 * url2Bitmaplistener.
 */
public class   PosterPreviewActivity extends BaseActivity implements PosterUtil.RootViewClickListener, GlideUtils.UrlToBitmapListener {
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    /**
     * Drawable resource id, set only when the extras carry an action other than course or home.
     */
    private int default_url;
    /**
     * Address of the main poster image. It is handed to Glide, so it can be a remote URL, a local
     * path or an android.resource URI.
     */
    private String mPosterImg;
    /**
     * Text shown on the poster. It must be non-null before any render callback runs, and
     * setAddPosterBean makes sure of that.
     */
    private AddPosterBean mAddPosterBean;
    /**
     * Holds at most one chosen main image, because the picker is limited to one. Save and share
     * read only the first item; they refuse to run when the list is null or empty.
     */
    List<ImageItem> images;
    /**
     * Set to false for the course action and to true for home, for the default action, and after a
     * picker result.
     */
    private boolean isAddImg;
    private Bundle bundle;
    /**
     * The QR code drawn on every poster. It starts as the generated fallback and is replaced by
     * the downloaded image or by the editor's result.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Image address taken from the server's QR response.
     */
    private String qrcodeUrl;

    @Override
    protected void initView() {
        // The layout is inflated and added to the base class container instead of being passed to
        // setContentView. ButterKnife is bound to this inflated view, so the fields are bound
        // before they are used.
        View view = View.inflate(this, R.layout.activity_poster_preview, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        initImmersionBars();
        rlBaseAction.setVisibility(View.GONE);
        mTvBaseTitle.setText("海报预览");
        initView(view);
    }

    //初始化控件
    private void initView(View view) {
        // Read once here. When it is null, the network request is skipped and the poster is
        // rendered with placeholder shop details.
        ShopInfoBean infoBean = PrefUtils.getShopInfoBean(this);
        bundle = getIntent().getExtras();
        // Generated first so that qrCodeBitmap is never null when an early render or the editor
        // needs it.
        defaultQRCode();
        //获取小程序二维码的接口地址
        int id = infoBean != null ? infoBean.getId() : 0;
        String wxImage = "http://api.example/mall/shop/getShopWxQrcode?shopId=" + id;
        if (bundle != null) {
            String action = bundle.getString("action");
            // For a course poster, the text comes from an AddPosterBean passed as JSON. If parsing
            // yields null, setAddPosterBean fills placeholder text and also starts an early
            // render.
            if (action != null && "course".equals(action)) {
                mPosterImg = bundle.getString("imgUrl");
                images = new ArrayList<>();
                ImageItem imageItem = new ImageItem();
                imageItem.path = mPosterImg;
                images.add(imageItem);
                String json = bundle.getString("AddPosterBean");
                mAddPosterBean = JSON.parseObject(json, AddPosterBean.class);
                if (mAddPosterBean == null) {
                    setAddPosterBean();
                }
                // The image item holds the same reference, so its path is updated as well.
                // Otherwise save and share would load the empty string.
                if (mPosterImg == null || mPosterImg.isEmpty()) {
                    // The fallback path is also written back into images.
                    mPosterImg = "android.resource://" + getPackageName() + "/" + R.drawable.hb_img_mrbg3x;
                    imageItem.path = mPosterImg;
                }
                isAddImg = false;
                mIvImg.setEnabled(true);
            } else if (action != null && "home".equals(action)) {
                mPosterImg = bundle.getString("imgUrl");
                images = new ArrayList<>();
                ImageItem imageItem = new ImageItem();
                imageItem.path = mPosterImg;
                images.add(imageItem);
                mIvImg.setEnabled(true);
                isAddImg = true;
            } else {
                default_url = R.drawable.hb_img_mrbg3x;
                mIvImg.setEnabled(true);
                isAddImg = true;
            }
        }
        // Both branches end in setAddPosterBean: directly here, or from the network callbacks
        // below.
        if (infoBean != null) {
            loadQRCode(wxImage);
        } else {
            setAddPosterBean();
        }
    }

    //加载默认海报
    private void loadDefaultPorster() {
        //根据类型选择海报主图：课程/首页用传入的图片，其余用默认背景图
        if (bundle != null) {
            String action = bundle.getString("action");
            if (action != null && ("course".equals(action) || "home".equals(action))) {
                // mAddPosterBean is read when Glide delivers the bitmap, not when the load starts.
                // Callers therefore set the bean before calling this method.
                Glide.with(this).load(mPosterImg).asBitmap().dontAnimate().placeholder(R.drawable.defuat_add_image).error(R.drawable.defuat_add_image).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mIvImg.setImageBitmap(PosterUtil.getInstance(PosterPreviewActivity.this).
                                setTitle(mAddPosterBean.getTitle()).
                                setContent(mAddPosterBean.getContent()).
                                setShopName(mAddPosterBean.getShopName()).
                                setMobile(mAddPosterBean.getMobile()).
                                setAddress(mAddPosterBean.getAddress()).
                                setMainBitmap(resource).
                                setQrBitmap(qrCodeBitmap).
                                build().init());
                    }
                });
            } else {
                // Any other action draws the poster on the bundled default background and ignores
                // mPosterImg.
                Glide.with(this).load(R.drawable.hb_img_mrbg3x).asBitmap().dontAnimate().placeholder(R.drawable.defuat_add_image).error(R.drawable.defuat_add_image).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mIvImg.setImageBitmap(PosterUtil.getInstance(PosterPreviewActivity.this).
                                setTitle(mAddPosterBean.getTitle()).
                                setContent(mAddPosterBean.getContent()).
                                setShopName(mAddPosterBean.getShopName()).
                                setMobile(mAddPosterBean.getMobile()).
                                setAddress(mAddPosterBean.getAddress()).
                                setMainBitmap(resource).
                                setQrBitmap(qrCodeBitmap).
                                build().init());
                    }
                });
            }
        }
    }

    //加载小程序二维码
    private void loadQRCode(String wxImageurl) {
        // Every callback path below hides this dialog before it renders.
        showLoadDialog("正在加载数据...");
        OkHttpUtils.get().params(null).url(wxImageurl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the fallback QR code is regenerated before rendering, so the
                // poster never gets a stale or null QR bitmap.
                Logcat.e("poster exception :" + e);
                hideLoadDialog();
                defaultQRCode();
                setAddPosterBean();
                // This literal is stored in mPosterImg after the render has been started.
                mPosterImg = "2130837986";
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                // The code treats "1" as success. The data field is itself a JSON string, so it is
                // parsed a second time into QRCodeBean.
                ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                if (bean != null && "1".equals(bean.getCode())) {
                    String data = bean.getData();
                    QRCodeBean qrCodeBean = JsonUtil.parseJsonToBean(data, QRCodeBean.class);
                    if (qrCodeBean != null) {
                        // The URL is loaded into qrCodeBitmap; on failure the bitmap defaultQRCode
                        // made is kept.
                        qrcodeUrl = qrCodeBean.getImage();
                        Glide.with(PosterPreviewActivity.this).load(qrcodeUrl).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                qrCodeBitmap = resource;
                                setAddPosterBean();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                setAddPosterBean();
                            }
                        });
                        // Returning here keeps the render that ends this callback from running
                        // now. The Glide callbacks start it once the QR image has loaded or
                        // failed.
                        return;
                    } else {
                        defaultQRCode();
                    }
                } else {
                    defaultQRCode();
                }
                // Reached on every non-success response, after the fallback QR code has been set.
                setAddPosterBean();
            }
        });
    }

    /**
     * Fills the poster text only when none exists yet, so text from the intent or the editor is
     * kept. It then always starts a render, which is why it is called wherever the QR bitmap
     * settles.
     */
    public void setAddPosterBean() {
        //  海报预览布局实体
        String d = new SimpleDateFormat("MM月dd日").format(new Date());
        if (mAddPosterBean == null) {
            mAddPosterBean = new AddPosterBean();
            if (PrefUtils.getShopInfoBean(this) != null) {
                mAddPosterBean.setTitle(d + "××××活动劲爆来袭！！！");
                mAddPosterBean.setContent("凡" + d + "通过 爱的瑜伽平台 来参与本次活动的小伙伴们，一律优先享受本次活动福利！");
                // Each stored shop field is used unless StringUtil.isBank rejects it; a rejected
                // field falls back to a placeholder string.
                mAddPosterBean.setShopName(!StringUtil.isBank(PrefUtils.getShopInfoBean(this).getName()) ? PrefUtils.getShopInfoBean(this).getName() : "×××××（场/馆）");
                mAddPosterBean.setMobile(!StringUtil.isBank(PrefUtils.getShopInfoBean(this).getMobile()) ? PrefUtils.getShopInfoBean(this).getMobile() : "××× - ×××× ××××");
                mAddPosterBean.setAddress(!StringUtil.isBank(PrefUtils.getShopInfoBean(this).getAddress()) ? PrefUtils.getShopInfoBean(this).getAddress() : "××省××市××区××街道××号");
            } else {
                mAddPosterBean.setTitle(d + "××××活动劲爆来袭！！！");
                mAddPosterBean.setContent("凡" + d + "通过 爱的瑜伽平台 来参与本次活动的小伙伴们，一律优先享受本次活动福利！");
                mAddPosterBean.setMobile("××× - ×××× ××××");
                mAddPosterBean.setAddress("××省××市××区××街道××号");
                mAddPosterBean.setShopName("×××××（场/馆）");
            }
        }
        loadDefaultPorster();
    }


    @OnClick({R.id.iv_baseBack, R.id.tv_edit, R.id.iv_img, R.id.tv_save, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // The picker is set up for a single image. Its result arrives in onActivityResult
                // with request code 5550.
                AppConfig.initImgPicker(1);//只能选择一张主图
                Intent i = new Intent(this, ImageGridActivity.class);
                startActivityForResult(i, 5550);
                Logcat.e("添加主图");
                break;
            case R.id.iv_baseBack:
                finish();
                break;
            case R.id.tv_edit:
                // A local Bundle that shadows the field. The editor receives the text as JSON and
                // the QR bitmap as bytes under the keys "json" and "bitmap".
                Bundle bundle = new Bundle();
                bundle.putString("json", JSON.toJSONString(mAddPosterBean));
                bundle.putByteArray("bitmap", BitmapUtil.Bitmap2Bytes(qrCodeBitmap));
                Intent intent = new Intent(this, AddPosterActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 7776);
                break;
            case R.id.tv_save: //保存
                // 0 means save to storage and 1 means open the share dialog. Both re-render the
                // poster at that moment instead of reusing the displayed bitmap.
                saveAndShare(0);
                break;
            case R.id.tv_share: //分享
                saveAndShare(1);
                break;
        }
    }

    public void saveAndShare(int i) {
        if (!ListUtil.isEmpty(images)) {
            // Saving and sharing always use the first image item. This also updates mPosterImg so
            // that later renders in onEvent use the same image.
            mPosterImg = images.get(0).path;
            Glide.with(this).load(mPosterImg).asBitmap().dontAnimate().placeholder(R.drawable.default_news).error(R.drawable.default_news).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Bitmap bitmap = PosterUtil.getInstance(PosterPreviewActivity.this).
                            setTitle(mAddPosterBean.getTitle()).
                            setContent(mAddPosterBean.getContent()).
                            setShopName(mAddPosterBean.getShopName()).
                            setMobile(mAddPosterBean.getMobile()).
                            setAddress(mAddPosterBean.getAddress()).
                            setMainBitmap(resource).
                            setQrBitmap(qrCodeBitmap).
                            build().init();
                    // Any value other than 0 opens the share dialog.
                    if(i == 0){
                        saveImage(bitmap);
                    }else{
                        show(bitmap);
                    }

                }
            });

        } else {
            ToastUtil.showToast("请先添加海报图");
        }


    }


    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // Both sides are set to the screen width, so the view's measured size is replaced and the
        // result is square. A white fill goes under the view's own drawing.
        w = YogaViewUtil.getScreenWidth(this);
        h = YogaViewUtil.getScreenWidth(this);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }

    /**
     * Bottom-anchored dialog, full width with a transparent window background. Each share button
     * hands the same rendered bitmap to ShareUtil with a different target constant.
     */
    public void show(Bitmap bitmap) {
        final Dialog dialog = new Dialog(PosterPreviewActivity.this);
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
        //qq
        dialog.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareImage(PosterPreviewActivity.this, ShareUtil.QQ, bitmap, new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        Logcat.e("分享成功");
                        ToastUtil.showToast("分享成功");
                        // Every share outcome (success, failure or cancel) shows a toast and
                        // dismisses the dialog.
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
        //微信
        dialog.findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareImage(PosterPreviewActivity.this, ShareUtil.WX, bitmap, new ShareListener() {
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
        //微信朋友圈

        dialog.findViewById(R.id.iv_wx2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareImage(PosterPreviewActivity.this, ShareUtil.WX_TIMELINE, bitmap, new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        // For this target the dialog is dismissed before the log and toast run;
                        // the outcome is the same as for the other two targets.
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
        //保存
        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes whether or not saving succeeded. saveImage shows its own toast
                // for either outcome.
                saveImage(bitmap);
                Logcat.i("保存成功");
                dialog.dismiss();
            }
        });
    }

    /**
     * Static, so it uses no activity state. Each call writes a new file and never overwrites an
     * earlier poster.
     */
    public static File saveImage(Bitmap bmp) {
        // 首先保存图片(外部存储卡根目录)
        File appDir = new File(Environment.getExternalStorageDirectory(), "idyoga");
        if (!appDir.exists()) {
            // mkdir creates only this one directory level, directly under the external storage
            // root. Its result is not checked; a failure shows up when the stream opens.
            appDir.mkdir();
        }
        // The name comes from the current time in milliseconds plus ".jpg", so two saves in the
        // same millisecond would share a name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100. A toast reports success or failure; the saved file is
            // returned, or null on failure.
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
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is handled here. Editor results come back through
        // onEvent.
        super.onActivityResult(requestCode, resultCode, data);
        //海报预览（主图）
        if (requestCode == 5550) {
            // A cancelled picker returns no data, and then the current main image is kept.
            if (data != null) {
                if (images == null) {
                    images = new ArrayList<>();
                } else {
                    images.clear();
                }
                // The picker result replaces the whole list; it is not appended. An empty result
                // leaves the poster unchanged.
                images.addAll((List<ImageItem>) data.getSerializableExtra("extra_result_items"));
                if (images.size() > 0) {
                    isAddImg = true;
                    initPosterMainImg();
                }
            }
        }
    }

    /**
     * 初始化主图
     */
    public void initPosterMainImg() {
        // Picked images are local files, so the path is wrapped in a File. This is the only render
        // that registers the click listener, so tapping the poster reaches rootViewClick only
        // after the user has picked an image.
        Glide.with(PosterPreviewActivity.this).load(new File(images.get(0).path)).asBitmap().dontAnimate().placeholder(R.drawable.default_news).error(R.drawable.default_news).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                mIvImg.setImageBitmap(PosterUtil.getInstance(PosterPreviewActivity.this).
                        setRootViewClickListener(PosterPreviewActivity.this).
                        setTitle(mAddPosterBean.getTitle()).
                        setContent(mAddPosterBean.getContent()).
                        setShopName(mAddPosterBean.getShopName()).
                        setMobile(mAddPosterBean.getMobile()).
                        setAddress(mAddPosterBean.getAddress()).
                        setMainBitmap(resource).
                        setQrBitmap(qrCodeBitmap).
                        build().init());
            }
        });
    }

    @Override
    public void rootViewClick() {
        Bundle bundle = new Bundle();
        bundle.putString("json", JSON.toJSONString(mAddPosterBean));
        // Makes sure a QR bitmap exists before it is turned into bytes for the editor.
        if (qrCodeBitmap == null) {
            defaultQRCode();
        }
        bundle.putByteArray("bitmap", BitmapUtil.Bitmap2Bytes(qrCodeBitmap));
        Intent intent = new Intent(this, AddPosterActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 5551);
    }

    /**
     * The content encoded into the fallback QR code.
     */
    private String qr = "https://shouji.baidu.com/software/24593665.html";

    /**
     * 默认的二维码
     */
    private void defaultQRCode() {
        Bitmap qrBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        // Encodes qr as a 100 by 100 QR image with the app icon as its logo. This field
        // initializer has already run by the time initView calls this method.
        qrCodeBitmap = CodeUtils.createImage(qr, 100, 100, qrBitmap);
    }

    @Override
    public void url2Bitmaplistener(Bitmap bitmap) {
        // The render started here reads qrCodeBitmap when Glide delivers the main image, not when
        // the call is made.
        setAddPosterBean();
        qrCodeBitmap = bitmap;
    }

    /**
     * 获取加载二维码
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        // Only events tagged "qrcode" are handled. Their Bundle uses the same "json" and "bitmap"
        // keys that were sent to the editor.
        if (postResult != null && "qrcode".equals(postResult.getTag())) {
            Bundle result = (Bundle) postResult.getResult();
            String json = result.getString("json");
            byte[] bytes = result.getByteArray("bitmap");
            // The editor's bitmap replaces the current one even when decoding yields null; that
            // case is only logged.
            qrCodeBitmap = BitmapUtil.Bytes2Bimap(bytes);
            if (qrCodeBitmap == null) {
                Logcat.e("qr bitmap is Empty");
            }
            // When the JSON is blank, the text is not replaced and no render runs, although the QR
            // bitmap has already changed.
            if (!StringUtil.isBank(json)) {
                mAddPosterBean = JSON.parseObject(json, AddPosterBean.class);
                // If no image has been picked, mPosterImg keeps its earlier value, which can be
                // the intent's URL.
                if (!ListUtil.isEmpty(images)) {
                    mPosterImg = images.get(0).path;
                }
                Logcat.e("poster add date url " + mPosterImg);
                Glide.with(PosterPreviewActivity.this).load(mPosterImg).asBitmap().dontAnimate().placeholder(R.drawable.default_news).error(R.drawable.default_news).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mIvImg.setImageBitmap(PosterUtil.getInstance(PosterPreviewActivity.this).
                                setTitle(mAddPosterBean.getTitle()).
                                setContent(mAddPosterBean.getContent()).
                                setShopName(mAddPosterBean.getShopName()).
                                setMobile(mAddPosterBean.getMobile()).
                                setAddress(mAddPosterBean.getAddress()).
                                setMainBitmap(resource).
                                setQrBitmap(qrCodeBitmap).
                                build().init());
                    }
                });

            } else {
                Logcat.e("poster add date json is Empty " + json);
            }

        }

    }

}
