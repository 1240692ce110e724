/*
 * Binds BottomSectionBean.DetailBeanX items into one section of a vlayout DelegateAdapter,
 * inflating item_content_report for each row. Where the section is placed comes from the
 * LayoutHelper given to the constructor, which the delegate adapter reads back through
 * onCreateLayoutHelper. Taps on a row go to an optional MyItemClickListener. That listener is read
 * only when a tap happens, so it can be registered before or after the list is shown.
 */
package com.dorlavan.yoga.adapter.reportAdapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.bean.reportBean.BottomSectionBean;
import com.dorlavan.yoga.globle.AppContext;

import java.util.List;

import vip.devkit.library.ListUtil;

public class ContentReportFragmentAdapter extends DelegateAdapter.Adapter<ContentReportFragmentAdapter.MainViewHolder> {

    private Context context;

    private LayoutHelper layoutHelper;
    /**
     * Held by reference, not copied, so changes the caller makes to the list appear on the next
     * count and bind.
     */
    List<BottomSectionBean.DetailBeanX> data;

    /**
     * @param layoutHelper 布局管理器
     */
    public ContentReportFragmentAdapter(Context context, LayoutHelper layoutHelper, List<BottomSectionBean.DetailBeanX> data) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.data = data;
    }

    @Override
    public ContentReportFragmentAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentReportFragmentAdapter.MainViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_content_report, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ContentReportFragmentAdapter.MainViewHolder holder, final int position) {
        // Each row reads its item by the bound position, so the position must be below
        // getItemCount().
        holder.tv_name.setText(data.get(position).getTitle());
        holder.tv_price.setText(data.get(position).getCount());
        holder.tv_count.setText(data.get(position).getUnit());
        // The typeface is set on every bind, so a recycled holder always carries it on tv_price.
        holder.tv_price.setTypeface(AppContext.typeface);
        // A new listener is attached on each bind and captures that bind's position, so a tap
        // reports the index the row had when it was last bound.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null)
                    myItemClickListener.onItemClick(v, position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when ListUtil.isEmpty reports the list as empty, so data.size() is only read
        // otherwise.
        return ListUtil.isEmpty(data) ? 0 : data.size();
    }

    class MainViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;//名字
        public TextView tv_price;
        public TextView tv_count;
        public LinearLayout ll_shadow;
        public RelativeLayout rl_main;

        public MainViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder, so later binds do not search the row's view tree
            // again.
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            rl_main = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and the null check in the row listener
     * ignores taps until then.
     */
    private MyItemClickListener myItemClickListener;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }
}
