// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this app: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载的容器，布局里只放一个内容 View。
 * 内容到顶后继续下拉、到底后继续上拉，松手超过一定距离就回调监听；
 * 回调期间显示头部/尾部，finishRefresh / finishLoadmore 后隐藏。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    private int mPull = PULL_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** 布局里的内容 View（不是头部也不是尾部的那个子 View） */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeader == null || child != mHeader.getView()) && (mFooter == null || child != mFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        View view = header.getView();
        view.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        View view = footer.getView();
        view.setVisibility(mLoading ? VISIBLE : GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.getView().setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        mLoading = false;
        if (mFooter != null) {
            mFooter.getView().setVisibility(GONE);
        }
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        // With no header set, this stub adds a ClassicsHeader, while SmartRefreshLayout falls back
        // to BezierRadarHeader unless a default header creator is registered.
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        mHeader.getView().setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        mLoading = true;
        // The footer likewise falls back to ClassicsFooter here, where the library's own default
        // is BallPulseFooter.
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        mFooter.getView().setVisibility(VISIBLE);
        mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mLoading) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                View content = getContent();
                if (dy > mTouchSlop && mRefreshListener != null
                        && (content == null || !content.canScrollVertically(-1))) {
                    mPull = PULL_DOWN;
                } else if (dy < -mTouchSlop && mLoadmoreListener != null
                        && (content == null || !content.canScrollVertically(1))) {
                    mPull = PULL_UP;
                }
                break;
            default:
                break;
        }
        return mPull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 内容不消费按下事件时也接着处理这次拖动
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPull == PULL_NONE) {
                    onInterceptTouchEvent(ev);
                }
                return true;
            // The content never follows the finger here: only the release distance counts, and the
            // header or footer simply appears at its edge. SmartRefreshLayout drags the content as
            // it is pulled.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mPull == PULL_DOWN && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mPull == PULL_UP && -dy >= mTriggerDistance) {
                    startLoadmore();
                }
                mPull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPull = PULL_NONE;
                return true;
            default:
                return true;
        }
    }
}
