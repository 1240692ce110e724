/*
 * Builds a one-shot configuration object whose debug flag is copied into MyLog's global switch by
 * init(). Static helpers detect whether the installed package is debuggable and preset the shared
 * ImagePicker before an album is opened. The usual order is w, then setDebug, then init.
 */
package com.dorlavan.yoga.globle;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dorlavan.yoga.util.MyLog;

import vip.devkit.view.common.ImgPicker.ImagePicker;

/**
 * 应用配置：
 * <pre>
 * AppConfig.w(context).setDebug(AppConfig.isApkInDebug(context)).init();
 * </pre>
 */
public class AppConfig {

    private boolean mDebug;

    private AppConfig(Context context) {
    }

    /**
     * Returns a fresh instance on every call; the context is not kept.
     */
    public static AppConfig w(Context context) {
        return new AppConfig(context);
    }

    /**
     * Only stores the flag; nothing changes until init() runs.
     */
    public AppConfig setDebug(boolean debug) {
        mDebug = debug;
        return this;
    }

    /**
     * 生效：调试包才打印日志
     */
    public void init() {
        // MyLog.GLOBAL is static, so this switch applies to every later log call in the process.
        MyLog.GLOBAL = mDebug;
    }

    /**
     * 是否为可调试（debug）包
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is a single bit in the flags mask, so a non-zero AND means the
            // manifest marks the package debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // Any failure reading the application info is treated as a release build, which keeps
            // logging off.
            return false;
        }
    }

    /**
     * 打开相册前配置图片选择器：可拍照、不裁剪，最多选 limit 张
     */
    public static void initImgPicker(int limit) {
        // ImagePicker is a shared instance, so these settings persist for every picker opened
        // afterwards until changed again.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(YogaPickerLoader.getInstance());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        // A limit of 1 gives single-select mode; 9, for example, gives multi-select capped at 9.
        imagePicker.setMultiMode(limit > 1);
        imagePicker.setSelectLimit(limit);
    }
}
