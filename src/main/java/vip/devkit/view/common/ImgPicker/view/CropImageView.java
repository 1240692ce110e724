package vip.devkit.view.common.ImgPicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 裁剪用的图片控件；Style 为裁剪框形状，由 ImagePicker.setStyle 设置。
 */
public class CropImageView extends ImageView {

    /**
     * 裁剪框形状：矩形或圆形
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
