/*
 * Provides a vlayout section of report heading rows that all show the same name. count sets how
 * many rows there are and name sets their text; both are fixed at construction.
 */
package com.dorlavan.yoga.adapter.reportAdapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;

/**
 * 报表分组的标题行（vlayout 的一段），显示分组名称，重复 count 次。
 */
public class HeadReportFragmentAdapter extends DelegateAdapter.Adapter<HeadReportFragmentAdapter.MainViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Row count as given: 0 gives an empty section, and 2 shows the heading twice.
     */
    private int count;
    private String name;

    public HeadReportFragmentAdapter(Context context, LayoutHelper layoutHelper, int count, String name) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.name = name;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the constructor's context and not attached, since RecyclerView adds the
        // row itself.
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_head_report, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.tv_name.setText(name);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter even though it uses none of the
     * adapter's fields.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public MainViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
