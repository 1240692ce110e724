/*
 * Adapts Glide to the banner widget's loader contract, drawing each banner image into the
 * ImageView it is given.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;

import vip.devkit.view.common.banner.loader.ImageLoader;

/**
 * 轮播图的 Glide 图片加载器，path 可以是网址、Uri、文件或资源 id
 */
public class BannerGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The same default drawable is shown while loading and when loading fails. centerCrop
        // fills the view and trims overflow instead of letterboxing.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.default_news)
                .error(R.drawable.default_news)
                .centerCrop()
                .into(imageView);
    }
}
