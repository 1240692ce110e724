/*
 * Supplies a vlayout section that shows the net_err_layout view, by default as a single row, and
 * forwards taps on its tv_refresh_net view to a registered MyItemClickListener. DelegateAdapter
 * asks onCreateLayoutHelper for the helper given at construction, getItemCount reports size, and
 * binding each row wires the click handler. setSize lets the caller change the row count and
 * refreshes the section.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;

public class VlayoutNetErrorAdapter extends DelegateAdapter.Adapter<VlayoutNetErrorAdapter.ViewHolder> {

    private Context context;
    /**
     * Row count reported to the RecyclerView. It starts at 1 so the error view appears as soon as
     * the adapter is added, and setSize(0) leaves the section with no rows.
     */
    private int size = 1;
    private LayoutHelper layoutHelper;
    private MyItemClickListener myItemClickListener;

    public VlayoutNetErrorAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public VlayoutNetErrorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VlayoutNetErrorAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.net_err_layout, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(VlayoutNetErrorAdapter.ViewHolder holder, int position) {
        holder.tv_refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The position is always passed as 0 and no data object comes with the click,
                    // so the listener can only tell which view was tapped.
                    myItemClickListener.onItemClick(v, 0, null);
                }
            }
        });
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_refresh_net;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_refresh_net = (TextView) itemView.findViewById(R.id.tv_refresh_net);
        }
    }

}
