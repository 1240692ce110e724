package vip.devkit.view.common.ImgPicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.loader.ImageLoader;
import vip.devkit.view.common.ImgPicker.loader.ImgPickerLoader;
import vip.devkit.view.common.ImgPicker.view.CropImageView;

/**
 * 图片选择的全局设置（单例）。先设置，再启动 ImageGridActivity；
 * 选择结果以 RESULT_CODE_ITEMS 返回，图片列表（ArrayList&lt;ImageItem&gt;）在 EXTRA_RESULT_ITEMS 里。
 */
public class ImagePicker {
    /**
     * ImageGridActivity 选好图片后的 resultCode
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    /**
     * ImagePreviewDelActivity 返回时的 resultCode
     */
    public static final int RESULT_CODE_BACK = 1005;

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static ImagePicker mInstance;

    /**
     * 多选（false 时点一张即返回）
     */
    private boolean multiMode = true;
    /**
     * 最多选几张
     */
    private int selectLimit = 9;
    /**
     * 单选时是否裁剪
     */
    private boolean crop = true;
    /**
     * 网格第一格是否为拍照
     */
    private boolean showCamera = true;
    /**
     * 圆形裁剪时是否仍按矩形保存
     */
    private boolean isSaveRectangle = false;
    /**
     * 裁剪框宽高（px），决定裁剪的宽高比
     */
    private int focusWidth = 280;
    private int focusHeight = 280;
    /**
     * 裁剪后保存的宽高（px）
     */
    private int outPutX = 800;
    private int outPutY = 800;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (mInstance == null) {
            synchronized (ImagePicker.class) {
                if (mInstance == null) {
                    mInstance = new ImagePicker();
                }
            }
        }
        return mInstance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isSaveRectangle() {
        return isSaveRectangle;
    }

    public void setSaveRectangle(boolean isSaveRectangle) {
        this.isSaveRectangle = isSaveRectangle;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /**
     * 没设置时用 Glide 加载（ImgPickerLoader）
     */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImgPickerLoader();
        }
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * 按裁剪设置裁剪图片：取图片中央与裁剪框同宽高比的区域，缩放到 outPutX × outPutY 保存到缓存目录；
     * 圆形且不按矩形保存时，圆外透明，存为 PNG。失败时返回原图。
     */
    public ImageItem cropImage(Context context, ImageItem item) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return item;
        }
        int fw = focusWidth > 0 ? focusWidth : 1;
        int fh = focusHeight > 0 ? focusHeight : 1;
        boolean circle = style == CropImageView.Style.CIRCLE;
        if (circle) {
            fw = fh = Math.min(fw, fh);
        }
        int outW = outPutX > 0 ? outPutX : fw;
        int outH = outPutY > 0 ? outPutY : fh;
        if (circle) {
            outW = outH = Math.min(outW, outH);
        }
        // 裁剪区域：图片中央最大的 fw:fh 矩形
        int srcW = bounds.outWidth, srcH = bounds.outHeight;
        int cropW = srcW, cropH = (int) ((long) srcW * fh / fw);
        if (cropH > srcH) {
            cropH = srcH;
            cropW = (int) ((long) srcH * fw / fh);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (cropW / (opts.inSampleSize * 2) >= outW && cropH / (opts.inSampleSize * 2) >= outH) {
            opts.inSampleSize *= 2;
        }
        Bitmap src = BitmapFactory.decodeFile(item.path, opts);
        if (src == null) {
            return item;
        }
        float scale = (float) src.getWidth() / srcW;
        int left = (int) ((srcW - cropW) / 2 * scale), top = (int) ((srcH - cropH) / 2 * scale);
        Rect from = new Rect(left, top, left + (int) (cropW * scale), top + (int) (cropH * scale));
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        boolean round = circle && !isSaveRectangle;
        if (round) {
            canvas.drawOval(new RectF(0, 0, outW, outH), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(src, from, new Rect(0, 0, outW, outH), paint);
        src.recycle();

        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        dir = new File(dir, "cropTemp");
        if (!dir.exists() && !dir.mkdirs()) {
            out.recycle();
            return item;
        }
        String name = "IMG_" + System.currentTimeMillis() + (round ? ".png" : ".jpg");
        File file = new File(dir, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            out.compress(round ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return item;
        } finally {
            out.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        ImageItem cropped = new ImageItem();
        cropped.name = name;
        cropped.path = file.getAbsolutePath();
        cropped.size = file.length();
        cropped.width = outW;
        cropped.height = outH;
        cropped.mimeType = round ? "image/png" : "image/jpeg";
        cropped.addTime = System.currentTimeMillis() / 1000;
        return cropped;
    }
}
