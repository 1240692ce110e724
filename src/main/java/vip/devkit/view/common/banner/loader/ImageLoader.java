package vip.devkit.view.common.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * BannerV 的图片加载器：BannerV 为每一页建一个 ImageView，再交给加载器把 path（网址、Uri、文件或资源 id）显示出来。
 * 使用时继承本类，实现 displayImage。
 */
public abstract class ImageLoader {

    /**
     * 把 path 显示到 imageView 上
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
