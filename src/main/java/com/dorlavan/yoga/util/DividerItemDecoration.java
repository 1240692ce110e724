package com.dorlavan.yoga.util;

import android.content.Context;

/**
 * RecyclerView 分割线，orientation 为 LinearLayoutManager.HORIZONTAL(0) / VERTICAL(1)，
 * 画主题中的 listDivider
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
