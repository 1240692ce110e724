/*
 * Supplies exactly one header item containing four tappable areas: scan, table, poster and card.
 * The view holder finds those areas once. Each bind wires them to a single listener that receives
 * the tapped view, so the receiver tells the areas apart by that view.
 */
package com.dorlavan.yoga.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlavan.yoga.R;

public class RlvHeadAdapter extends RecyclerView.Adapter<RlvHeadAdapter.RlvViewHoler> {


    /**
     * The listener type comes from HomeHeadAdapter. It may be null, and it is read at click time,
     * so a listener set after binding still receives taps.
     */
    private HomeHeadAdapter.OnItemOnClickListener mListener;

    public void setOnItemClickListener(HomeHeadAdapter.OnItemOnClickListener Listener){
        mListener = Listener;
    }

    @Override
    public RlvViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_head_layout, parent, false);
        return new RlvViewHoler(view);
    }


    @Override
    public void onBindViewHolder( final RlvViewHoler holder, int position) {
        // The four handlers differ only in which view they pass. A tap while no listener is set is
        // ignored.
        holder.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                mListener.onItemClickListener(holder.llScan);
                }
            }
        });
        holder.llTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.onItemClickListener(holder.llTable);
                }
            }
        });
        holder.llPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.onItemClickListener(holder.llPoster);
                }
            }
        });
        holder.llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.onItemClickListener(holder.llCard);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always one row: the whole header is a single layout item.
        return 1;
    }

    /**
     * Holds the four areas from item_home_head_layout. A missing id leaves the field null and
     * makes binding fail when setting its click handler.
     */
    class RlvViewHoler extends RecyclerView.ViewHolder {
        private final View llScan;
        private final View llTable;
        private final View llPoster;
        private final View llCard;

        public RlvViewHoler(View itemView) {

            super(itemView);
            llScan  = itemView.findViewById(R.id.ll_scan);

            llTable = itemView.findViewById(R.id.ll_table);

            llPoster = itemView.findViewById(R.id.ll_poster);

            llCard= itemView.findViewById(R.id.ll_card);


        }

    }
    public interface OnItemOnClickListener{
        void onItemClickListener(View view);
    }
}
