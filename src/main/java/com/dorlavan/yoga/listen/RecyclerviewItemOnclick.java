package com.dorlavan.yoga.listen;

import android.view.View;

/**
 * Generic item click. The method name is lowercase onclick, unlike OnMallItemClickListener.
 */
public interface RecyclerviewItemOnclick {
    /**
     * item点击事件
     * @param view
     * @param position 下标
     */
    void onclick(View view, int position);
}
