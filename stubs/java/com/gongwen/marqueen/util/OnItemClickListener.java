// Stand-in for the MarqueeView library (com.gongwen.marqueen), written for this app: only the members it calls.
package com.gongwen.marqueen.util;

import android.view.View;

/** 点击跑马灯当前显示的一条 */
public interface OnItemClickListener {
    void onItemClickListener(View mView, Object mData, int mPosition);
}
