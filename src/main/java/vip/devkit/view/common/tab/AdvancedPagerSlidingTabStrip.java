/*
 * Keeps a row of tabs in step with a ViewPager. Each page gets one centered single-line TextView
 * inside a LinearLayout hosted by this HorizontalScrollView. In the page-change listener,
 * onPageScrolled records the page and its scroll fraction, scrolls that tab toward the center and
 * requests a redraw. onDraw then slides the indicator between that tab and the next.
 * onPageSelected restyles the tabs. setViewPager must come first because notifyDataSetChanged
 * reads mPager. After that, a change in the pages needs only notifyDataSetChanged.
 */
package vip.devkit.view.common.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个标签，文字取 PagerAdapter.getPageTitle；点击标签切页，
 * 当前页的标签加粗变深色，下方画指示线并随滑动移动。标签放得下时平分宽度，放不下时可横向滚动。
 */
public class AdvancedPagerSlidingTabStrip extends HorizontalScrollView {
    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int TEXT_COLOR_SELECTED = Color.parseColor("#333333");
    private static final int INDICATOR_COLOR = Color.parseColor("#333333");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    /**
     * Page to the left of the current scroll point as reported by onPageScrolled, which can differ
     * from mSelectedPosition during a swipe.
     */
    private int mCurrentPosition;
    /**
     * Fraction from 0 up to 1 of the way from mCurrentPosition to the next page, used to slide the
     * indicator.
     */
    private float mCurrentOffset;
    /**
     * Page last reported by onPageSelected, and the only value that sets text color and weight.
     */
    private int mSelectedPosition;

    public AdvancedPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport stretches the container to the scroll view's width so the weighted tabs
        // can share it. setWillNotDraw(false) is needed because a ViewGroup otherwise skips its
        // own onDraw.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * 绑定 ViewPager（须已设置 adapter）
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // Throws before the listener is attached or any tab is built, though mPager has already
        // been replaced.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mSelectedPosition = position;
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /**
     * 按 adapter 重建标签
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(12), 0, dp(12), 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share, and onMeasure may switch this
            // to wrap content.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Aligns both positions with the pager's current page at zero offset, so the indicator
        // sits under that tab before any scroll event arrives.
        mSelectedPosition = mCurrentPosition = mPager.getCurrentItem();
        mCurrentOffset = 0;
        updateTabStyles();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 放不下时标签按内容宽度排列，可滚动
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Equal weights are restored on every pass, so tabs that once overflowed return to
            // equal shares when there is room again.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabsContainer.getChildAt(i).getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec);
        int needed = 0;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            // UNSPECIFIED specs give each tab its natural width, including its 12dp side padding,
            // regardless of its current weight.
            tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            needed += tab.getMeasuredWidth();
        }
        // Five tabs of 120px need 600px in a 540px strip, so they switch to wrap content and the
        // strip scrolls. Four such tabs fit and stay at 135px each. An available width of 0 keeps
        // equal weights.
        if (available > 0 && needed > available) {
            for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabsContainer.getChildAt(i).getLayoutParams();
                lp.width = LayoutParams.WRAP_CONTENT;
                lp.weight = 0;
            }
            // Measures again so the changed layout params take effect.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            tab.setTextColor(selected ? TEXT_COLOR_SELECTED : TEXT_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centers the tab. With tab left 300, width 100, offset 0.5 and strip width 540, target =
        // 300 + 50 - 220 = 130. A negative target is clamped to 0.
        int target = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setViewPager, or with no pages, there is no child and nothing is drawn.
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft(), right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (next != null && mCurrentOffset > 0f) {
            // Linear blend: halfway from a tab spanning 0..100 to one spanning 100..220 gives left
            // 50 and right 160.
            left = mCurrentOffset * next.getLeft() + (1f - mCurrentOffset) * left;
            right = mCurrentOffset * next.getRight() + (1f - mCurrentOffset) * right;
        }
        // 指示线宽为标签宽的一半，居中
        float quarter = (right - left) / 4;
        int height = getHeight();
        // Drawn 2dp tall along the bottom edge. With left 50 and right 160, quarter is 27.5, so
        // the bar spans 77.5 to 132.5.
        canvas.drawRect(left + quarter, height - dp(2), right - quarter, height, mIndicatorPaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
