/*
 * Feeds a plain RecyclerView, not a vlayout section, with the LikeCommodityBean entries of a
 * MallComDetailsBean. Each cell shows a name, a formatted price and an image loaded by Glide.
 * Every bind sets the cell's ll_layout width to a third of the screen width minus a fixed margin,
 * and sends taps on that layout to the OnMallItemClickListener with the cell position. setData
 * swaps the list and triggers a full rebind.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallComDetailsBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;
import com.dorlavan.yoga.util.ViewUtil;

import java.util.List;

/**
 * 商品详情喜欢你  商品推荐
 */
public class MallComLikeGridHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    /**
     * Must not be null, because getItemCount calls size() on it. It is replaced as a whole by
     * setData, not edited in place.
     */
    private List<MallComDetailsBean.LikeCommodityBean> mData;

    //item点击
    OnMallItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public MallComLikeGridHelperAdapter(Context context, List<MallComDetailsBean.LikeCommodityBean> comList) {
        this.mContext = context;
        this.mData = comList;
    }

    public void setData(List<MallComDetailsBean.LikeCommodityBean> comList) {
        this.mData = comList;
        // The whole list may have changed, so every visible cell is rebound.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // There is only one cell layout, so viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_com_gride, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (com.dorlavan.yoga.adapter.mall.MallComLikeGridHelperAdapter.ViewHolder) holder;
        ViewGroup.LayoutParams params = viewHolder.mLayout.getLayoutParams();
        // Integer division: a width of 1080 gives (1080 - 60) / 3 = 340, and 1082 also gives 340
        // because the remainder is dropped.
        params.width = (ViewUtil.getScreenWidth(mContext )-60)/3;
        // Only the width is fixed; the height follows the cell's content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.mLayout.setLayoutParams(params);

        viewHolder.mTvComName.setText(mData.get(position).getName());
        viewHolder.mTvComPrice.setText(String.format(mContext.getResources().getString(R.string.$), mData.get(position).getPrice()));
        // If the image URL fails to load, R.mipmap.icon is shown instead.
        Glide.with(mContext).load(mData.get(position).getImage_url()).error(R.mipmap.icon).into(viewHolder.mIvComImg);

        if (viewHolder.mLayout != null) {
            // Each bind replaces the earlier listener, so a tap reports the position of the latest
            // bind. The check for a missing listener waits until the tap.
            viewHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, position);
                    }

                }
            });
        }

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
        @BindView(R.id.ll_layout)
        LinearLayout mLayout;

        View mConvertView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mConvertView = view;
        }
    }

}
