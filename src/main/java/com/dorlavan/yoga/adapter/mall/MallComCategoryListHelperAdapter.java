/*
 * Shows a list of commodities, one CommodityListBean each, as one vlayout DelegateAdapter section;
 * each row shows the name, the formatted price and an image loaded by Glide. onCreateLayoutHelper
 * and getItemViewType return the LayoutHelper and view type given to the constructor unchanged, so
 * every row gets the same placement and type. onCreateViewHolder inflates item_mall_com only for
 * that type, and onBindViewHolder reads the entry at the row position. Row taps go to whatever
 * OnMallItemClickListener was last set through setOnItemClickListener.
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
import com.dorlavan.yoga.bean.mall.MallCategorySecondBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

/**
 * 二级类别商品列表
 */
public class MallComCategoryListHelperAdapter extends DelegateAdapter.Adapter<MallComCategoryListHelperAdapter.ViewHolder> {


    private LayoutHelper mHelper;

    private Context mContext;

    /**
     * The constructor overwrites the -1. getItemViewType returns this value for every position,
     * and onCreateViewHolder inflates a row only when the requested type equals it.
     */
    private int mViewTypeItem = -1;

    /**
     * This is the caller's list by reference. It must not be null, because getItemCount calls
     * size() on it.
     */
    private List<MallCategorySecondBean.CommodityListBean> mData;

    //item点击
    OnMallItemClickListener mOnItemClickListener;


    public MallComCategoryListHelperAdapter(Context context, List<MallCategorySecondBean.CommodityListBean> data, LayoutHelper helper, int viewTypeItem) {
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
        // For any other type the holder stays null. Because getItemViewType always reports
        // mViewTypeItem, this adapter's own rows match.
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_com, parent, false);
            holder = new ViewHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvComName.setText(mData.get(position).getName());
        // The R.string.$ resource is used as the format pattern, and the price is its argument.
        holder.mTvComPrice.setText(String.format(mContext.getResources().getString(R.string.$), mData.get(position).getPrice()));
        // If loading the image URL fails, R.mipmap.icon is shown instead.
        Glide.with(mContext).load(mData.get(position).getImage_url()).error(R.mipmap.icon).into(holder.mIvComImg);

        // Each bind replaces the listener left by the holder's earlier position. The null check on
        // mOnItemClickListener runs at tap time, so a listener set after binding still gets the
        // tap.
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
         * getConvertView returns this inflated row, and the row is the view that takes taps.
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
