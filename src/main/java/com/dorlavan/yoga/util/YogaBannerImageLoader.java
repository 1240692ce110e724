/*
 * Banner image loader that hands each path to Glide and centre-crops it into the ImageView.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorlavan.yoga.R;

import vip.devkit.view.common.banner.loader.ImageLoader;

/**
 * 商城轮播图的 Glide 图片加载器
 */
public class YogaBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The scale type is set on each call, so every banner slot crops the same way.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // path may be any source Glide accepts; both original and resized images are disk-cached,
        // and the same drawable shows while loading and on failure.
        Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_news)
                .error(R.drawable.default_news)
                .into(imageView);
    }
}
