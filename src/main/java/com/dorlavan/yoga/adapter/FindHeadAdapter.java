/*
 * A vlayout delegate that shows count identical section-header rows. Every row shows the same
 * name. showMore decides whether the 'more' link is shown or only keeps its space, and
 * showMarginTop decides whether the top-margin block is shown or removed. A tap on 'more' goes to
 * the registered MyItemClickListener with the view, the row position and the name.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;

public class FindHeadAdapter extends DelegateAdapter.Adapter<FindHeadAdapter.MainViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private int count = 0;
    private MyItemClickListener myItemClickListener;
    String name;
    Boolean showMore = true;
    Boolean showMarginTop = false;
    /**
     * The flags are Boolean objects that onBindViewHolder unboxes, so passing null for showMore or
     * showMarginTop fails at bind time.
     */
    public FindHeadAdapter( Boolean showMarginTop, Boolean showMore, Context context, LayoutHelper layoutHelper, int count, String name) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.name = name;
        this.showMore = showMore;
        this.showMarginTop=showMarginTop;
    }

    class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public TextView tv_more;
        LinearLayout rl_margintop;

        public MainViewHolder(View root) {
            super(root);
            tv = (TextView) root.findViewById(R.id.tv_name);
            tv_more = (TextView) root.findViewById(R.id.tv_more);
            rl_margintop=(LinearLayout) root.findViewById(R.id.rl_margintop);

        }
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_head_find, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {
        holder.tv.setText(name);
        // INVISIBLE rather than GONE keeps the link's space, so the title sits in the same place
        // whether or not 'more' is shown.
        if (showMore) {
            holder.tv_more.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more.setVisibility(View.INVISIBLE);
        }
        // The listener is set even when the link is invisible. An invisible view receives no touch
        // events, so it cannot be tapped then.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(view, position, name);
                }
            }
        });
        if (showMarginTop){
            holder.rl_margintop.setVisibility(View.VISIBLE);
        }else {
            holder.rl_margintop.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // count comes from the constructor and never changes, so the number of header rows stays
        // fixed for this adapter.
        return count;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }
}
