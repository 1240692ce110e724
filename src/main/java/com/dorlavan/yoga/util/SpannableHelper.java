/*
 * Builds styled text segment by segment: each append records the range it added, and the setters
 * that follow attach their span to that range only. All setters go through setSpan, which skips
 * empty segments.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;

/**
 * 富文本拼接：append 一段文字后，紧跟的 setXxx 作用于这一段
 * <pre>
 * SpannableHelper.Builder(context, "").append("已抢").append("3/10").setForegroundColor(color).create();
 * </pre>
 */
public class SpannableHelper {

    /**
     * Factory named like the class, so callers write SpannableHelper.Builder(context, text); the
     * initial text becomes the first segment.
     */
    public static Builder Builder(Context context, CharSequence text) {
        return new Builder(context, text);
    }

    public static class Builder {
        private final Context mContext;
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        // 最后 append 的一段的起止位置
        private int mStart;
        private int mEnd;

        private Builder(Context context, CharSequence text) {
            mContext = context;
            append(text);
        }

        /**
         * A null text adds nothing, leaving mStart equal to mEnd, so later setters are skipped.
         * E.g. starting from "", "已抢" spans 0..2, then "3/10" spans 2..6.
         */
        public Builder append(CharSequence text) {
            mStart = mBuilder.length();
            mBuilder.append(text == null ? "" : text);
            mEnd = mBuilder.length();
            return this;
        }

        public Builder setForegroundColor(int color) {
            return setSpan(new ForegroundColorSpan(color));
        }

        /**
         * 字号，单位 dp
         */
        public Builder setSize(int size) {
            // true makes the size dp-based, scaled by screen density.
            return setSpan(new AbsoluteSizeSpan(size, true));
        }

        /**
         * 用图片显示这一段（这一段文字只作占位）
         */
        public Builder setBitmap(Bitmap bitmap) {
            // The segment's characters are drawn as the image instead of as text.
            return setSpan(new ImageSpan(mContext, bitmap));
        }

        public Builder setClickSpan(ClickableSpan span) {
            return setSpan(span);
        }

        public Builder setUnderline() {
            return setSpan(new UnderlineSpan());
        }

        public SpannableStringBuilder create() {
            // Not a copy: appending after create still changes the returned text.
            return mBuilder;
        }

        private Builder setSpan(Object span) {
            if (mEnd > mStart) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
                mBuilder.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }
    }
}
