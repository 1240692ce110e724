package com.dorlavan.yoga.wight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的 ViewPager，用在 ScrollView 里。每页的 Fragment 通过 setObjectForPosition
 * 登记自己的根 View，切换页面时调用 resetHeight 让 ViewPager 按该页重新测量。
 */
public class CustomViewPager extends ViewPager {

    private int current;
    private Map<Integer, View> mChildrenViews = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            // The page is measured with unlimited height and the pager takes exactly that height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 切换到 current 页后按该页内容重新计算高度
     */
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    /**
     * 登记第 position 页的根 View，测量高度时使用
     */
    public void setObjectForPosition(View view, int position) {
        if (view == null) {
            return;
        }
        mChildrenViews.put(position, view);
        if (position == current) {
            requestLayout();
        }
    }
}
