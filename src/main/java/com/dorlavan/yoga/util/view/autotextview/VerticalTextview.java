/*
 * Shows one line of a text list at a time. While auto-scrolling, a runnable posted on the view
 * moves to the next item and reschedules itself every mStillTime milliseconds, and TextSwitcher
 * plays the slide-up animations set by setAnimTime. Call setTextList, then startAutoScroll. The
 * scrolling flag outlives a detach, so a view that is attached again resumes scrolling.
 */
package com.dorlavan.yoga.util.view.autotextview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动的单行文字（公告轮播）：每条停留一段时间后向上滚出，换下一条
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Text size in sp, padding in px on all four sides, and resolved color; the two child
     * TextViews pick up changes to these only through makeView or setText(float, int, int).
     */
    private float mTextSize = 14;
    private int mPadding = 0;
    private int mTextColor = Color.BLACK;
    private long mStillTime = 3000;
    private final List<String> mTextList = new ArrayList<>();
    /**
     * Index of the item on screen; -1 means none yet, so the first tick shows item 0 and clicks
     * are ignored until then.
     */
    private int mCurrentId = -1;
    /**
     * Records that startAutoScroll was called, even after detach removed the pending runnable, so
     * onAttachedToWindow can restart it.
     */
    private boolean mScrolling;
    private OnItemClickListener mItemClickListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mTextList.isEmpty()) {
                return;
            }
            // Wraps around: with three items the index goes -1, 0, 1, 2, 0.
            mCurrentId = (mCurrentId + 1) % mTextList.size();
            VerticalTextview.this.setText(mTextList.get(mCurrentId));
            // Keeps the chain going until removeCallbacks drops it; an empty list returns above
            // without rescheduling, which also ends it.
            postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes both child views right away, so they get the default style fields;
        // setText(float, int, int) restyles them later.
        setFactory(this);
        setAnimTime(300);
    }

    /**
     * 文字样式：字号 sp、内边距 px、文字颜色资源 id
     */
    public void setText(float textSize, int padding, int textColorRes) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = ContextCompat.getColor(getContext(), textColorRes);
        for (int i = 0; i < getChildCount(); i++) {
            styleText((TextView) getChildAt(i));
        }
    }

    /**
     * 滚入滚出动画时长
     */
    public void setAnimTime(long animDuration) {
        // Both slides are relative to the view's own height: the new line enters from one height
        // below (Y 1 to 0) and the old one leaves upward (Y 0 to -1).
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 每条文字停留的时间
     */
    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    /**
     * Nothing changes on screen until the next tick; a null list leaves the list empty.
     */
    public void setTextList(List<String> titles) {
        mTextList.clear();
        if (titles != null) {
            mTextList.addAll(titles);
        }
        mCurrentId = -1;
    }

    public void startAutoScroll() {
        // Dropping any pending tick first keeps a single chain alive; otherwise a second start
        // would advance items twice as often.
        removeCallbacks(mNext);
        mScrolling = true;
        // post rather than postDelayed, so an item appears at once; a restart from
        // onAttachedToWindow therefore advances one item immediately.
        post(mNext);
    }

    public void stopAutoScroll() {
        mScrolling = false;
        removeCallbacks(mNext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the callback is removed; mScrolling stays true for the next attach.
        removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            startAutoScroll();
        }
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        styleText(t);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first tick mCurrentId is -1 and the click is dropped.
                if (mItemClickListener != null && !mTextList.isEmpty() && mCurrentId >= 0) {
                    mItemClickListener.onItemClick(mCurrentId % mTextList.size());
                }
            }
        });
        return t;
    }

    private void styleText(TextView t) {
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(mTextColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    /**
     * 点击当前显示的那条文字，position 为它在列表中的位置
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
