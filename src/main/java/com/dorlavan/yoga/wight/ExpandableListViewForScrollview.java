/*
 * Measures its height against a very large AT_MOST limit instead of the parent's spec, so it
 * reports its full content height and an enclosing scroll container does the scrolling.
 */
package com.dorlavan.yoga.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在 ScrollView 里的 ExpandableListView：展开全部分组和子项，不自己滚动。
 */
public class ExpandableListViewForScrollview extends ExpandableListView {

    public ExpandableListViewForScrollview(Context context) {
        super(context);
    }

    public ExpandableListViewForScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListViewForScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by two because a MeasureSpec keeps its mode in the top two bits, leaving
        // 30 bits for the size.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
