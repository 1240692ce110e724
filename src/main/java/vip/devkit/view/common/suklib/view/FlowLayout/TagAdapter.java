/*
 * Holds the tag data and a set of pre-checked positions for TagFlowLayout. The layout registers
 * itself as the OnDataChangedListener in its setAdapter. From then on, setSelectedList and
 * notifyDataChanged call back into it, and it clears its selection and rebuilds every tag from
 * getCount, getItem, getView and the pre-checked set. Calls made before the adapter is attached
 * only store data.
 */
package vip.devkit.view.common.suklib.view.FlowLayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的适配器：每个数据项由 getView 生成一个标签 View。
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    /**
     * These positions are read again on every rebuild and user taps never change them, so each
     * rebuild restores this pre-selection.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        this(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * 预先选中的位置；已设置到 TagFlowLayout 时立即刷新
     */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) {
            // A null set just clears the pre-selection.
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set rather than a copy, and TagFlowLayout only reads from it.
     */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        // A null list counts as zero items.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 数据变化后重建标签
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
