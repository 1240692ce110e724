package vip.devkit.view.common.ImgPicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片选择器用的图片加载器：path 为本地文件路径（也可为 http 网址）。
 */
public interface ImageLoader extends Serializable {

    /**
     * 网格里的缩略图
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * 预览大图
     */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
