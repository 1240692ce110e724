/*
 * A carousel built in code: a FrameLayout holding a ViewPager and a row of dot views, both driven
 * by the mImageUris list. setImageUris replaces the list, refreshes the pager, rebuilds the dots
 * and restarts auto-play, and the page-change listener recolors the dots. Auto-play is a Runnable
 * on a main-thread Handler that reposts itself every DELAY ms while more than one image is
 * present. It runs only while the view is attached to a window.
 */
package com.dorlavan.yoga.wight.flashview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.wight.flashview.listener.FlashViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：ViewPager 显示网络图片，底部圆点指示当前页，多于一张时每 3 秒自动切换。
 * setEffect 选择翻页效果：1 深度，2 缩放，其它为普通滑动。
 */
public class FlashView extends FrameLayout {

    private static final long DELAY = 3000;

    private ViewPager mViewPager;
    private LinearLayout mDotLayout;
    /**
     * Shared by the pager adapter, the dots and auto-play; it changes only in setImageUris, so
     * those three stay in step.
     */
    private final List<String> mImageUris = new ArrayList<>();
    private FlashViewListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mImageUris.size() > 1) {
                // Wraps to the first page after the last: with three images, item 2 goes to (2 +
                // 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUris.size());
                // Reposting from inside run keeps the loop going; once the list drops to one image
                // or fewer, the chain stops by itself.
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    public FlashView(Context context) {
        this(context, null);
    }

    public FlashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDotLayout = new LinearLayout(context);
        mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp(8);
        addView(mDotLayout, dotParams);

        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * 设置轮播图片地址，重新从第一张开始
     */
    public void setImageUris(List<String> imageUris) {
        mImageUris.clear();
        if (imageUris != null) {
            mImageUris.addAll(imageUris);
        }
        // The adapter's count comes from mImageUris, so this call must follow the list update.
        mViewPager.getAdapter().notifyDataSetChanged();
        // The jump to the first image is not animated; initDots then highlights dot 0.
        mViewPager.setCurrentItem(0, false);
        initDots();
        restartAutoPlay();
    }

    /**
     * 翻页效果：1 深度，2 缩放，其它为普通滑动
     */
    public void setEffect(int effect) {
        switch (effect) {
            case 1:
                mViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Pages at or left of the current one, and pages beyond the next, are
                        // reset to normal so earlier transforms do not linger.
                        if (position <= 0 || position > 1) {
                            page.setAlpha(1f);
                            page.setTranslationX(0f);
                            page.setScaleX(1f);
                            page.setScaleY(1f);
                        } else {
                            // The next page fades in from behind the current one.
                            page.setAlpha(1 - position);
                            // Shifting by -position * width cancels the pager's own slide, so the
                            // page stays in place while it fades. At position 0.5, alpha is 0.5
                            // and scale is 0.75 + 0.25 * 0.5 = 0.875.
                            page.setTranslationX(page.getWidth() * -position);
                            float scale = 0.75f + 0.25f * (1 - position);
                            page.setScaleX(scale);
                            page.setScaleY(scale);
                        }
                    }
                });
                break;
            case 2:
                mViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Both values shrink linearly with distance and are clamped: at position
                        // 0.4, scale is 0.94 and alpha 0.8, and from position 1 on they stay at
                        // 0.85 and 0.5.
                        float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                        page.setAlpha(Math.max(0.5f, 1 - Math.abs(position) * 0.5f));
                    }
                });
                break;
            default:
                // Passing null removes any transformer set earlier and returns to the plain slide.
                mViewPager.setPageTransformer(false, null);
                break;
        }
    }

    public void setOnPageClickListener(FlashViewListener listener) {
        this.mListener = listener;
    }

    private void initDots() {
        mDotLayout.removeAllViews();
        // A single image needs no indicator.
        if (mImageUris.size() <= 1) {
            return;
        }
        for (int i = 0; i < mImageUris.size(); i++) {
            View dot = new View(getContext());
            // Each dot is a 6 dp square with 3 dp margins on both sides; its round shape comes
            // from the drawable that selectDot sets.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mDotLayout.addView(dot, params);
        }
        selectDot(mViewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < mDotLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // The current page's dot is opaque white and the others are half-transparent white.
            drawable.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mDotLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private void restartAutoPlay() {
        // Removing first keeps at most one pending auto-play callback, even when this runs several
        // times in a row.
        mHandler.removeCallbacks(mAutoPlay);
        // Nothing is posted before the view is attached; onAttachedToWindow calls this again to
        // start playback.
        if (mImageUris.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mAutoPlay, DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.75 is 8.25
        // + 0.5 = 8.75, giving 8 pixels.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Creates one ImageView per page on demand, loads the URI into it with Glide, and removes it
     * again when the pager discards the page.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(mImageUris.get(position)).into(imageView);
            // The click listener captures this page's position, which is the index reported to
            // FlashViewListener.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after setImageUris replaces the list.
            return POSITION_NONE;
        }
    }
}
