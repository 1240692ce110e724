package com.dorlavan.yoga.listen;

import android.view.View;

/**
 * This click callback serves mall items. It is separate from the other list click interfaces.
 */
public interface OnMallItemClickListener {
    /**
     * item点击事件
     * @param view
     * @param position 下标
     */
    void onClick(View view, int position);
}
