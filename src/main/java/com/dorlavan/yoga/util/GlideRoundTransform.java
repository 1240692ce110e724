/*
 * Glide transformation that centre-crops a bitmap to the requested output size and redraws it
 * through a shader as a rectangle with rounded corners. The corner radius is fixed at construction
 * from a dp value, and getId includes that dp so each radius gets its own cache entries.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角图片：先居中裁剪到目标大小，再把四角切成 dp 圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, e.g. dp 8 on a density-2 screen gives 16.
     */
    private final float radius;
    /**
     * Kept only to make getId differ per radius.
     */
    private final int dp;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        this.dp = dp;
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the corners are rounded on the final frame and no later crop can
        // cut the curves off.
        Bitmap source = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight);
        // When the pool has no bitmap of this size and config it returns null, so one is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle spans the whole bitmap; pixels outside the rounded corners stay
        // transparent.
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // E.g. dp 8 gives "GlideRoundTransform8", so images rounded with different radii are never
        // served from each other's cache.
        return "GlideRoundTransform" + dp;
    }
}
