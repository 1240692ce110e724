/*
 * Lists membership names for search filtering, with a check icon on items whose check flag is set.
 * setData must be called before the list is laid out, because item count and binding read data
 * directly. Adding a listener is also required before rows are tapped. A tapped row's index, view,
 * name and index text go to that listener, and the adapter itself does not change check state.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SearchMembershipBean;

import java.util.List;

public class SearchMembershipAdapter extends RecyclerView.Adapter<SearchMembershipAdapter.MyViewHolder> {

    Context context;
    private LayoutInflater inflater;
    private List<SearchMembershipBean> data;
    private SearchMembershipAdapter.OnItemClickListener mOnItemClickListener=null;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public SearchMembershipAdapter(Context context) {
        this.context=context;
        inflater= LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_search_membership,parent,false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are never recycled. The divider below is only ever hidden, never shown again, so
        // reuse would carry a hidden divider onto other rows.
        holder.setIsRecyclable(false);
        // The last row hides its divider line, and INVISIBLE keeps the row height unchanged.
        if (position==data.size()-1){
            holder.view.setVisibility(View.INVISIBLE);
        }
        holder.tvMembership.setText(data.get(position).getName());
        if (data.get(position).getIscheck()){
            holder.ivMembership.setVisibility(View.VISIBLE);
        }else {
            holder.ivMembership.setVisibility(View.INVISIBLE);
        }

        holder.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called with no null check. The final argument is the position as
                // text, so position 2 gives "2".
                mOnItemClickListener.onItemClick(position,view,data.get(position).getName(),""+position);

            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Only swaps the list reference. The caller must refresh the adapter to redraw.
     */
    public void setData(List<SearchMembershipBean> Datas) {
        this.data=Datas;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view,String name,String positionText);
    }

    /**
     * Annotated fields are filled by ButterKnife.bind. The divider view is looked up by hand.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.tv_membership)
        TextView tvMembership;
        @BindView(R.id.iv_membership)
        ImageView ivMembership;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        View view;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view=itemView.findViewById(R.id.view);
        }
    }

}
