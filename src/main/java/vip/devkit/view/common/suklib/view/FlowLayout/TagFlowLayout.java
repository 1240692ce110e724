/*
 * Shows the adapter's tags as selectable views. setAdapter makes the layout the adapter's
 * listener. changeAdapter removes every child, creates one view per item, restores selection from
 * the pre-checked set and attaches a click handler to each tag. A click runs doSelect to update
 * the view's selected state and mSelectedView, then calls OnTagClickListener, whose return value
 * is ignored. Every data change clears the current selection and rebuilds all views, so selections
 * made by tapping do not survive a rebuild.
 */
package vip.devkit.view.common.suklib.view.FlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * 可选标签的流式布局：标签由 TagAdapter 生成；点击标签切换选中（选中的标签 View 处于 selected 状态），
 * 默认单选：选中一个时取消同行其它标签。选中变化后回调 OnTagClickListener。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * 最多可选数量，-1 为不限
     */
    private int mSelectedMax = 1;
    /**
     * A TreeSet keeps the positions sorted, which is the order getSelectedList returns.
     */
    private final Set<Integer> mSelectedView = new TreeSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // Cleared before the rebuild, so only the adapter's pre-checked positions start out
        // selected.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * 选中的位置（升序）
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the layout's selection through it.
        return new TreeSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each pass adds its view as child i, so child index equals adapter position, which
            // doSelect relies on when it finds the earlier tag with getChildAt.
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            addView(tagView);
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
            }
            tagView.setSelected(mSelectedView.contains(i));
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
        // 已不存在的位置不再算选中
        for (Integer pos : new TreeSet<>(mSelectedView)) {
            if (pos >= adapter.getCount()) {
                mSelectedView.remove(pos);
            }
        }
    }

    private void doSelect(View view, int position) {
        // Tapping a tag that is already selected always deselects it, whatever mSelectedMax is.
        if (view.isSelected()) {
            view.setSelected(false);
            mSelectedView.remove(position);
            return;
        }
        // In single choice the one earlier tag is deselected and replaced. With a max of 3 and
        // three selected, a fourth tap is ignored. A max of -1 skips both branches and always
        // adds.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer pre = mSelectedView.iterator().next();
            View preView = getChildAt(pre);
            if (preView != null) {
                preView.setSelected(false);
            }
            mSelectedView.clear();
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        view.setSelected(true);
        mSelectedView.add(position);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }
}
