/*
 * Shows a user's membership cards in a RecyclerView, one item_usercard row per bean, with name,
 * price, allowed uses and validity in months. A tap on a row goes to an optional
 * MyItemClickListener together with the card id as a string. updateData swaps in a whole new list
 * and redraws every row.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.UserCardBean;

import java.util.List;

public class UserCardAdapter extends RecyclerView.Adapter<UserCardAdapter.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<UserCardBean.DataBean.ListBean> mData;
    private MyItemClickListener myItemClickListener;
    private View.OnClickListener onClickListener;

    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public UserCardAdapter(Context context, List<UserCardBean.DataBean.ListBean> data, View.OnClickListener onClickListener) {
        mContext = context;
        mData = data;
        this.onClickListener = onClickListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<UserCardBean.DataBean.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_usercard, parent, false), onClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserCardBean.DataBean.ListBean dataBean = mData.get(position);
        // The name is trimmed before it is shown, so getName() must not return null here.
        holder.itemUsercardName.setText(dataBean.getName().trim());
        holder.itemUsercardPrice.setText("￥ " + dataBean.getPrice());
        // Category 0 shows an unlimited-uses label. Any other category shows has_time followed by
        // the uses unit, so has_time 10 shows 10 uses.
        if (dataBean.getCategory_id() == 0) {
            holder.itemUsercardTime.setText("有效次数：无限制");
        } else {
            holder.itemUsercardTime.setText("有效次数：" + dataBean.getHas_time() + "次");
        }
        holder.itemUsercardTerm.setText("有效期：" + dataBean.getHas_term() + "个月");
        // A new listener is set on every bind and uses the position captured at bind time. Taps do
        // nothing while no item listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, position, dataBean.getId() + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_usercard_name)
        TextView itemUsercardName;
        @BindView(R.id.item_usercard_price)
        TextView itemUsercardPrice;
        @BindView(R.id.item_usercard_time)
        TextView itemUsercardTime;
        @BindView(R.id.item_usercard_term)
        TextView itemUsercardTerm;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields from itemView, so they can be used
            // once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
