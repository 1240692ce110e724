/*
 * Each onDrawOver pass finds the pinned row that owns the first visible row, builds or reuses a
 * measured view for it, and draws that view at the list's top padding edge, shifted up when the
 * next pinned row comes close. getHeaderView keeps one view holder per header position, so later
 * frames rebind it instead of creating a new one. The bounds and position of what was drawn are
 * stored and exposed through the IPinnedHeaderDecoration getters.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标题置顶：列表滚动时，把第一个可见行所属分组的标题行画在列表顶部；下一个标题行顶上来时
 * 把它往上推。只对 PinnedHeaderAdapter 生效。
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements IPinnedHeaderDecoration {

    /**
     * Reset at the start of every draw; null and -1 mean no header was drawn in the last frame.
     */
    private Rect mPinnedHeaderRect = null;
    private int mPinnedHeaderPosition = -1;

    /**
     * The header row is drawn from its own view holder, kept while the header position stays the
     * same.
     */
    private RecyclerView.Adapter mHeaderAdapter;
    private View mPinnedHeaderView;
    private RecyclerView.ViewHolder mHeaderHolder;
    private int mHeaderViewPosition = -1;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        mPinnedHeaderRect = null;
        mPinnedHeaderPosition = -1;
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The header of the first visible row is the nearest pinned position at or above it.
        int headerPosition = -1;
        // Walks back from the first visible position; with pinned rows at 0 and 5 and row 7 first
        // on screen, the loop stops at 5.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                headerPosition = i;
                break;
            }
        }
        // No pinned row at or above the first visible one, so nothing is drawn and the getters
        // report null and -1.
        if (headerPosition == -1) {
            return;
        }

        View header = getHeaderView(parent, adapter, headerPosition);
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        int headerHeight = header.getHeight();

        // The next header below pushes this one up as it reaches the top.
        int offset = 0;
        // Starts at child 1 and stops at the first pinned child found; only that nearest header
        // can push the drawn one.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.isPinnedPosition(position)) {
                int childTop = child.getTop();
                if (childTop < top + headerHeight) {
                    // Example: top 0, header height 40 and the next header's top at 25 give offset
                    // -15, so the drawn header ends exactly where the next begins.
                    offset = childTop - (top + headerHeight);
                }
                break;
            }
        }

        int save = c.save();
        c.translate(left, top + offset);
        // The clip is in translated coordinates, so it bounds drawing to the header's own box.
        c.clipRect(0, 0, header.getWidth(), headerHeight);
        header.draw(c);
        c.restoreToCount(save);

        // Stored in the parent's coordinates, including the push-up offset.
        mPinnedHeaderRect = new Rect(left, top + offset, left + header.getWidth(), top + offset + headerHeight);
        mPinnedHeaderPosition = headerPosition;
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, PinnedHeaderAdapter adapter, int position) {
        // A new holder is built when none exists or the adapter, position or view type changed;
        // mHeaderHolder is set together with mPinnedHeaderView, so the view-type check is reached
        // only after a first build.
        if (mPinnedHeaderView == null || mHeaderAdapter != adapter || mHeaderViewPosition != position
                || mHeaderHolder.getItemViewType() != adapter.getItemViewType(position)) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            mHeaderHolder = holder;
            mPinnedHeaderView = holder.itemView;
            mHeaderAdapter = adapter;
            mHeaderViewPosition = position;
        } else {
            // Bound again so that changed data at the same position is shown.
            adapter.bindViewHolder(mHeaderHolder, position);
        }
        // Measured every time so a width change of the list is followed.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = mPinnedHeaderView.getLayoutParams();
        int heightSpec;
        // A fixed layout height is used exactly; wrap_content and match_parent are negative values
        // and measure unspecified, letting the header take its content height.
        if (lp != null && lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        mPinnedHeaderView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // Laid out at the origin; its place on screen comes from the canvas translation in
        // onDrawOver.
        mPinnedHeaderView.layout(0, 0, mPinnedHeaderView.getMeasuredWidth(), mPinnedHeaderView.getMeasuredHeight());
        return mPinnedHeaderView;
    }

    @Override
    public Rect getPinnedHeaderRect() {
        return mPinnedHeaderRect;
    }

    @Override
    public int getPinnedHeaderPosition() {
        return mPinnedHeaderPosition;
    }
}
