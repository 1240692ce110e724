package com.dorlavan.yoga.Activity.headrecyleview;

import android.support.v7.widget.RecyclerView;

/**
 * 可置顶标题的 RecyclerView 适配器：子类说明哪些位置是标题行，
 * PinnedHeaderItemDecoration 把当前分组的标题固定在列表顶部。
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * position 是否为需要置顶的标题行
     */
    public abstract boolean isPinnedPosition(int position);
}
