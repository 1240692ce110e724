/*
 * Supplies one vlayout row that shows a section name on the mall home page. The name is fixed at
 * construction, since there is no setter, and the same text is set on each bind.
 */
package com.dorlavan.yoga.adapter.mall;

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
 * 商城首页分区的标题行（vlayout 的一段，只有一项），显示分区名称。
 */
public class MallMenuMoreAdapter extends DelegateAdapter.Adapter<MallMenuMoreAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private String mName;

    public MallMenuMoreAdapter(Context context, LayoutHelper helper, String name) {
        this.mContext = context;
        this.mHelper = helper;
        this.mName = name;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_mall_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mName);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the name; a null name still gives a row, with empty text.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_mall_more_name);
        }
    }
}
