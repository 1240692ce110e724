/*
 * Shows MallComListBean commodities as one vlayout DelegateAdapter section, one row each, with
 * name, formatted price and an image loaded by Glide. The constructor stores a LayoutHelper and a
 * view type, and onCreateLayoutHelper and getItemViewType return them unchanged.
 * onCreateViewHolder therefore inflates item_mall_com for every row. Tapping a row passes the view
 * and position to the OnMallItemClickListener set through setOnItemClickListener.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallComListBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

/**
 * 商品列表
 */
public class MallComListHelperAdapter extends DelegateAdapter.Adapter<MallComListHelperAdapter.ViewHolder> {


    private LayoutHelper mHelper;

    private Context mContext;

    /**
     * Starts at -1 until the constructor sets it. It is both the type reported for every position
     * and the only type onCreateViewHolder builds.
     */
    private int mViewTypeItem = -1;

    /**
     * The caller's list, held by reference. It must not be null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<MallComListBean> mData;

    //item点击
    OnMallItemClickListener mOnItemClickListener;


    public MallComListHelperAdapter(Context context, List<MallComListBean> data, LayoutHelper helper, int viewTypeItem) {
        this.mContext = context;
        this.mData = data;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }


    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = null;
        // A type that does not match leaves the holder null. getItemViewType always reports this
        // type, so this adapter's rows match.
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_com, parent, false);
            holder = new ViewHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvComName.setText(mData.get(position).getName());
        // The price fills the R.string.$ format pattern.
        holder.mTvComPrice.setText(String.format(mContext.getResources().getString(R.string.$), mData.get(position).getPrice()));
        Glide.with(mContext).load(mData.get(position).getImage_url()).error(R.mipmap.icon).into(holder.mIvComImg);

        // Each bind replaces the previous listener on the row, so a tap reports the position from
        // the latest bind. The listener is looked up when the tap happens.
        if (holder.getConvertView()!=null){
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v,position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // The row count always follows the current size of mData.
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_com_img)
        ImageView mIvComImg;
        @BindView(R.id.tv_com_name)
        TextView mTvComName;
        @BindView(R.id.tv_com_price)
        TextView mTvComPrice;

        /**
         * getConvertView returns this row; it is the view that gets the tap listener.
         */
        View mConvertView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mConvertView = view;
        }

        public View getConvertView() {
            return mConvertView;
        }
    }
}
