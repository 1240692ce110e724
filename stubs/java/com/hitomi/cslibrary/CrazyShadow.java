// Stand-in for the CrazyShadow library (com.hitomi.cslibrary), written for this app: only the members it calls.
package com.hitomi.cslibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 给一个 View 加阴影：背景换成带圆角的 background 色块，四周描一圈 baseShadowColor 作为阴影，再加一点 elevation。
 */
public class CrazyShadow {

    public static class Builder {
        private Context context;
        private float corner;
        private int background = 0xFFFFFFFF;
        private int baseShadowColor = 0x33000000;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** 阴影方向；这里四周都画，只接受设置 */
        public Builder setDirection(int direction) {
            // The direction is dropped here; in the CrazyShadow library it picks which sides of
            // the view get the shadow.
            return this;
        }

        /** 圆角（dp） */
        public Builder setCorner(float corner) {
            this.corner = corner;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public Builder setBaseShadowColor(int baseShadowColor) {
            this.baseShadowColor = baseShadowColor;
            return this;
        }

        /** 阴影的画法（如 "wrapper"）；这里只有一种画法 */
        public Builder setImpl(String impl) {
            // In the CrazyShadow library this string chooses how the shadow is made: drawn on the
            // view, drawn on a wrapper around it, or floated behind it. This stub always uses the
            // same stroke-plus-elevation background.
            return this;
        }

        public void action(View view) {
            float density = (context != null ? context : view.getContext()).getResources().getDisplayMetrics().density;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background);
            drawable.setCornerRadius(corner * density);
            drawable.setStroke((int) (3 * density + 0.5f), baseShadowColor);
            ViewCompat.setBackground(view, drawable);
            ViewCompat.setElevation(view, 2 * density);
        }
    }
}
