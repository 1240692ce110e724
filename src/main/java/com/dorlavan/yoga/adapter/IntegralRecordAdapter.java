/*
 * Lists integral history in a RecyclerView that can hold two kinds of record in one list. Reward
 * records from GiveRecordBean and recharge records from IRechargeRecordBean are told apart by
 * instanceof when a row is bound. setDatas feeds pages of data in, and each page is appended after
 * the first one.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.GiveRecordBean;
import com.dorlavan.yoga.bean.IRechargeRecordBean;
import com.dorlavan.yoga.util.CommonUtils;

import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder> {

    private final LayoutInflater mFrom;
    /**
     * Holds objects of either record type. Any other type gets no text set when its row is bound.
     */
    private List<Object> mDatas;
    private Context mContext;
    public IntegralRecordAdapter(Context context){
        mContext = context;
        mFrom = LayoutInflater.from(context);
    }

    public List<Object> getDatas() {
        return mDatas;
    }

    /**
     * The first call takes the given list object itself. Later calls append to that same list, so
     * repeated pages build up and the count from getItemCount grows.
     */
    public void setDatas(List<Object> datas) {
        if(mDatas == null){
            mDatas = datas;
        }else{
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mFrom.inflate(R.layout.item_rewrad_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets its own text and visibility of tv_integral. A recycled row never shows
        // the other record type's leftover state.
        Object object = mDatas.get(position);
        if(object instanceof GiveRecordBean.ListBean){
            GiveRecordBean.ListBean listBean = ((GiveRecordBean.ListBean) object);
            // getCreate_time must hold text that parses as a long. Long.valueOf throws
            // NumberFormatException on anything else.
            holder.tv_date.setText(
                    CommonUtils.getDateStringByTimeSTamp(Long.valueOf(listBean.getCreate_time()),"yyyy/MM/dd HH:mm"));
            // The reward row shows the gifted amount. The recharge branch below shows the balance
            // after the recharge instead.
            holder.tv_integral_num.setText(""+listBean.getGift_integral());
            holder.tv_type.setText("奖励");
            holder.tv_integral.setText(listBean.getUser_name()+" "+listBean.getUser_mobile());
            holder.tv_integral.setVisibility(View.VISIBLE);
        }else if(object instanceof IRechargeRecordBean.ListBean){
            IRechargeRecordBean.ListBean listBean = ((IRechargeRecordBean.ListBean) object);
            holder.tv_date.setText(
                    CommonUtils.getDateStringByTimeSTamp(Long.valueOf(listBean.getCreate_time()),"yyyy/MM/dd HH:mm"));
            holder.tv_integral_num.setText(""+listBean.getAfter_integral());
            holder.tv_type.setText("充值");
            // INVISIBLE, not GONE, keeps the space of the name and phone line. Recharge rows then
            // keep the same height and layout as reward rows.
            holder.tv_integral.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until the first setDatas call, so the list is empty before any data arrives.
        return mDatas != null ? mDatas.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_type,tv_integral,tv_integral_num,tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_integral = (TextView) itemView.findViewById(R.id.tv_integral);
            tv_integral_num = (TextView) itemView.findViewById(R.id.tv_integral_num);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);

        }
    }
}
