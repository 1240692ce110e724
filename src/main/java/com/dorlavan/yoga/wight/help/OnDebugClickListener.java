package com.dorlavan.yoga.wight.help;

import android.view.View;

/**
 * 帮助悬浮按钮的点击回调。type 为点击类型（目前只有单击，为 0），view 为悬浮按钮。
 */
public interface OnDebugClickListener {
    void onDebugClick(int type, View view);
}
