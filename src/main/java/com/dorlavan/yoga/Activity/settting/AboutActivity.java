/*
 * Runs the about screen. initView inflates the layout into the base container, shows the installed
 * version name read from PackageManager, and then starts a Glide load of the QR drawable. When
 * that load finishes it fills the ImageView and caches the bitmap in mQrCodeBitmap. A click on the
 * save text writes the cached bitmap to a JPEG on a new thread. That thread reports success or
 * failure by posting a tagged PostResult through EventBus, and onEvent turns the tag into a toast
 * on the UI thread.
 */
package com.dorlavan.yoga.Activity.settting;

import android.annotation.TargetApi;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.BtnUtils;
import com.dorlavan.yoga.util.FileUtil;
import com.dorlavan.yoga.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import vip.devkit.library.Logcat;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;
    @BindView(R.id.tv_save_ima)
    TextView mTvSaveIma;
    @BindView(R.id.iv_shop_ima)
    ImageView mIvShopIma;
    /**
     * Null until Glide's onResourceReady fires; the save click checks it, so a click before
     * loading finishes writes nothing.
     */
    private Bitmap mQrCodeBitmap;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_about, null);
        // Binding against the inflated view must come before any use of the bound fields, such as
        // the version text below and the QR image in the Glide callback.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("关于我们");
        setWhileTile();
        String packageName = getPackageName(); //包名
        PackageManager packageManager = getPackageManager();
        // If the lookup throws NameNotFoundException, only the stack trace is printed and the
        // version text keeps its layout value; the QR load still runs because it sits after the
        // catch.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            int versionCode = packageInfo.versionCode;//版本号
            String versionName = packageInfo.versionName;//版本名
            //展示版本名
            mTvAppVersion.setText(versionName);
            Logcat.i("packageName = " + packageName + " versionCode = " + versionCode + " versionName = " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        loadQRCode();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick(R.id.tv_save_ima)
    public void onViewClicked() {
        // A click that BtnUtils reports as too fast shows a "saving, don't click again" toast
        // instead of starting another write; otherwise a save starts only once the bitmap exists.
        if (!BtnUtils.isFastClick()) {
            if (mQrCodeBitmap != null) {
                saveImage(mQrCodeBitmap);
            }
        } else {
            ToastUtil.showToast("正在保存图片,请勿重复点击保存");
        }
    }


    /**
     * Builds the target path through FileUtil, then does the JPEG compression and file write off
     * the UI thread. The outcome comes back only as an EventBus post, which onEvent handles.
     */
    public void saveImage(final Bitmap bitmap) {
        FileUtil.getExternalFilesDir(getApplicationContext(), "ima");
        String path = FileUtil.createImagePath();
        System.currentTimeMillis();
        final File file = new File(path);
        Logcat.i("filePath = " + file.getAbsolutePath());
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    // Quality 100 keeps the QR image at full JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.close();
                    Logcat.i("二维码保存成功" + file.getAbsolutePath());
                    //保存成功
                    EventBus.getDefault().post(new PostResult("saveIconSuccess", file.getAbsolutePath()));
                } catch (Exception e) {
                    Logcat.i("二维码保存失败" + e.getMessage());
                    //保存失败
                    EventBus.getDefault().post(new PostResult("saveIconFail", e.getMessage()));
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    private void loadQRCode() {
        // asBitmap makes Glide hand a Bitmap to the SimpleTarget, so the same object can be both
        // displayed and later compressed by saveImage.
        Glide.with(this).load(R.drawable.app_qr_ima).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) { // 刷新UI
                mIvShopIma.setImageBitmap(resource);
                mQrCodeBitmap = resource;
            }
        });
    }

    @Override
    public void onEvent(final PostResult postResult) {
        if ("saveIconSuccess".equals(postResult.getTag())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("保存成功,保存路径为:" + postResult.getResult());
                }
            });
        } else if ("saveIconFail".equals(postResult.getTag())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("保存失败");
                }
            });
        }
    }
}
