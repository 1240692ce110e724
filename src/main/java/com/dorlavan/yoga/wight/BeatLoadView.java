/*
 * Draws three bottom-aligned bars whose heights follow one sine wave at staggered phases, redrawn
 * on each frame of a looping 900 ms animator. The animator runs only while the view is attached
 * and visible: attach and visibility changes start it, and detach or hiding cancels it.
 */
package com.dorlavan.yoga.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 直播中的跳动竖条动画（三根白色竖条高低起伏）。只在显示时运行动画。
 */
public class BeatLoadView extends View {

    private static final int BAR_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public BeatLoadView(Context context) {
        this(context, null);
    }

    public BeatLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeatLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Bars and gaps share the width equally: 3 bars and 2 gaps.
        float barWidth = w / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar runs the same wave shifted by a third of a period.
            double phase = (mFraction + i / (double) BAR_COUNT) * 2 * Math.PI;
            // Maps sin from -1..1 to 30%..100% of the height: at mFraction 0.25, bar 0 has phase
            // π/2 and full height.
            float scale = 0.3f + 0.7f * (float) ((Math.sin(phase) + 1) / 2);
            // With w = 50, barWidth is 10 and bars start 0, 20 and 40 px past the left padding.
            float left = getPaddingLeft() + i * 2 * barWidth;
            float bottom = getPaddingTop() + h;
            // Bars grow up from the bottom of the padded area.
            canvas.drawRect(left, bottom - h * scale, left + barWidth, bottom, mPaint);
        }
    }

    private void start() {
        // Created on the first start and reused; the isStarted check keeps repeated starts from
        // restarting the wave.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(900);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The value runs linearly from 0 to 1 each cycle, one full wave per bar.
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    private void stop() {
        if (mAnimator != null) {
            // cancel leaves mFraction as it was, so a stopped view keeps its last bar heights.
            mAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while not visible waits for onVisibilityChanged to start.
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility argument belongs to changedView, which can be an ancestor; the attached
        // check keeps the animator off before attach, where onAttachedToWindow starts it.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }
}
