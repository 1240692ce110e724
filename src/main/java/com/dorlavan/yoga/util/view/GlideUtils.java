package com.dorlavan.yoga.util.view;

import android.graphics.Bitmap;

/**
 * Glide 相关回调
 */
public class GlideUtils {

    /**
     * 网址图片转成 Bitmap 后的回调
     */
    public interface UrlToBitmapListener {
        void url2Bitmaplistener(Bitmap bitmap);
    }
}
