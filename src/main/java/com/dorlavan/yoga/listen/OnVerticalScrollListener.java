/*
 * Turns RecyclerView scroll events into four overridable hooks for top, bottom, upward and
 * downward movement. Position checks take priority over direction, and each event fires at most
 * one hook.
 */
package com.dorlavan.yoga.listen;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 竖直滚动监听：滚到顶部、底部，向上、向下滚动时回调，按需覆盖
 */
public class OnVerticalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is false at the top edge. A list too short to scroll at all also
        // lands here, so it reports top rather than bottom.
        if (!recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        } else if (dy < 0) {
            onScrolledUp();
        } else if (dy > 0) {
            onScrolledDown();
        }
    }

    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }
}
