/*
 * Supplies the single header row of a vlayout-based home list: one inflated item_home_head_layout
 * whose four tiles forward taps to one optional callback. The LayoutHelper given at construction
 * is handed back unchanged to DelegateAdapter, which decides where the header sits. The listener
 * is read when a tile is tapped, not when the row is bound, so setOnItemClickListener may be
 * called before or after the row appears.
 */
package com.dorlavan.yoga.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;

public class HomeHeadAdapter extends DelegateAdapter.Adapter<HomeHeadAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private HomeHeadAdapter.OnItemOnClickListener mListener;

    public HomeHeadAdapter(LayoutHelper mLayoutHelper) {

        this.mLayoutHelper = mLayoutHelper;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public HomeHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_head_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeHeadAdapter.ViewHolder holder, int position) {
        // Each tile passes its own view to the callback, so the receiver tells the four tiles
        // apart by that view, for instance by its id. Taps are ignored while no listener is set.
        holder.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder.llScan);
                }
            }
        });
        holder.llTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder.llTable);
                }
            }
        });
        holder.llPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder.llPoster);
                }
            }
        });

        holder.llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder.llCard);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever layout helper was given.
        return 1;
    }


    /**
     * Looks up the four tiles once per inflated row, so binding never searches the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View llScan;
        private final View llTable;
        private final View llPoster;
        private final View llCard;

        public ViewHolder(View itemView) {

            super(itemView);
            llScan = itemView.findViewById(R.id.ll_scan);
            llTable = itemView.findViewById(R.id.ll_table);
            llPoster = itemView.findViewById(R.id.ll_poster);
            llCard = itemView.findViewById(R.id.ll_card);
        }
    }

    /**
     * Callback for tile taps; its one method serves all four tiles.
     */
    public interface OnItemOnClickListener {
        void onItemClickListener(View v);
    }

    public void setOnItemClickListener(OnItemOnClickListener listener) {
        mListener = listener;
    }
}
