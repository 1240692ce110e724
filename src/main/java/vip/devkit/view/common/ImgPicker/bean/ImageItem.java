package vip.devkit.view.common.ImgPicker.bean;

import java.io.Serializable;

/**
 * 一张图片：文件路径、文件名及相册里的信息。通过 Intent 传递，所以可序列化。
 * 两个 ImageItem 路径相同即视为同一张图片。
 */
public class ImageItem implements Serializable {

    /**
     * 图片名称
     */
    public String name;
    /**
     * 图片的文件路径
     */
    public String path;
    /**
     * 图片大小（字节）
     */
    public long size;
    /**
     * 图片宽高（px）
     */
    public int width;
    public int height;
    /**
     * 图片类型，如 image/jpeg
     */
    public String mimeType;
    /**
     * 加入相册的时间（秒）
     */
    public long addTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem item = (ImageItem) o;
        return path != null && path.equals(item.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return "ImageItem{name='" + name + "', path='" + path + "', size=" + size + ", width=" + width
                + ", height=" + height + ", mimeType='" + mimeType + "', addTime=" + addTime + "}";
    }
}
