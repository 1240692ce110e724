/*
 * Supplies a one-item spacer block to a vlayout DelegateAdapter, placed with the LayoutHelper that
 * the caller passes in. showMarginTop decides whether the spacer view is shown. The four-argument
 * constructor also gives it a minimum height.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;

public class IntervalFindHeadAdapter extends DelegateAdapter.Adapter<IntervalFindHeadAdapter.MainViewHolder> {
    private int count = 0;
    private int interval = 0;
    /**
     * True only when the constructor that takes an interval was used. The minimum height is then
     * applied while binding.
     */
    private boolean isSetDivHei=false;
    Boolean showMore = true;
    Boolean showMarginTop = false;
    private Context context;
    private LayoutHelper layoutHelper;
    String name;

    public IntervalFindHeadAdapter(Boolean showMarginTop, Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.showMarginTop = showMarginTop;
    }
    /**
     * interval is passed straight to setMinimumHeight, so it is in pixels. The spacer is at least
     * that tall when it is visible.
     */
    public IntervalFindHeadAdapter(Boolean showMarginTop, Context context, LayoutHelper layoutHelper, int interval) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.showMarginTop = showMarginTop;
        this.interval=interval;
        isSetDivHei=true;
    }
    private MyItemClickListener myItemClickListener;


    class MainViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout v;
        public MainViewHolder(View root) {
            super(root);
            v=(LinearLayout) root.findViewById(R.id.v_interval);
        }
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_interval_head_find,parent,false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder( MainViewHolder holder, int position) {
        // A GONE spacer takes no space, so the block collapses even though it still counts as one
        // item.
        if (showMarginTop) {
            holder.v.setVisibility(View.VISIBLE);
        } else {
            holder.v.setVisibility(View.GONE);

        }
            // This runs whether or not the spacer is visible. It has an effect only when the view
            // is VISIBLE.
            if (isSetDivHei) { holder.v.setMinimumHeight(interval); }
    }

    @Override
    public int getItemCount() {
        // The block is always exactly one row, whatever data exists.
        return 1;
    }


}
