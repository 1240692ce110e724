/*
 * Gives list and grid views a base adapter over a list of beans. getView reuses or creates a row
 * holder through ViewHolder.get and passes it, with the row's bean, to the subclass's convert.
 */
package com.dorlavan.yoga.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 通用适配器：每行使用同一个布局 layoutId，子类在 convert 里填充一行。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mBeanList;
    protected int layoutId;

    public CommonAdapter(Context context, List<T> mBeanList, int layoutId) {
        this.mContext = context;
        this.mBeanList = mBeanList;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks for a row of it.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public T getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * 填充第 position 行
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}
