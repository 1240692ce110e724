/*
 * Makes the util package's rounded-corner Glide transform available in this package, passing
 * context and dp straight through.
 */
package com.dorlavan.yoga.util.imageutils;

import android.content.Context;

/**
 * Glide 圆角图片，与 util.GlideRoundTransform 相同
 */
public class GlideRoundTransform extends com.dorlavan.yoga.util.GlideRoundTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
