/*
 * Feeds one vlayout section of product cards to a DelegateAdapter. Each MallComBean in mData
 * becomes an item_mall_com row that shows its name, a formatted price and an image loaded by
 * Glide. The LayoutHelper passed in decides how the section is arranged, and every position
 * reports the same view type. onCreateViewHolder builds a holder only for that type. A tap on a
 * row goes to the listener from setOnItemClickListener, which is read inside the click handler, so
 * it must be set before the first tap.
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
import com.dorlavan.yoga.bean.mall.MallComBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

/**
 * 专门为商城推荐商品的adapter
 */
public class MallHotGridHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    //初始化type
    private int mViewTypeItem = -1;
    //传递过来的数据
    private List<MallComBean> mData;
    /**
     * Returned unchanged from onCreateLayoutHelper; DelegateAdapter uses it to place this
     * section's items.
     */
    private LayoutHelper mHelper;
    /**
     * Used to read the price format string and as the context of each Glide request.
     */
    private Context mContext;
    OnMallItemClickListener mOnItemClickListener;

    /**
     * The bound fields are package-private so that the binding class in this package can assign
     * them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_com_img)
        ImageView mIvComImg;
        @BindView(R.id.tv_com_name)
        TextView mTvComName;
        @BindView(R.id.tv_com_price)
        TextView mTvComPrice;
        View mConvertView;

        /**
         * ButterKnife.bind fills the three view fields here, before onBindViewHolder ever uses
         * them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mConvertView = view;
        }


        public View getConvertView() {
            return mConvertView;
        }
    }


    public MallHotGridHelperAdapter(Context context, List<MallComBean> data, LayoutHelper helper, int viewTypeItem) {
        mContext = context;
        mData = data;
        mHelper = helper;
        mViewTypeItem = viewTypeItem;

    }

    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_com, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        h.mTvComName.setText(mData.get(position).getName());
        // R.string.$ is the format pattern, and the price is its single argument.
        h.mTvComPrice.setText(String.format(mContext.getResources().getString(R.string.$), mData.get(position).getPrice()));
        // If the URL fails to load, R.mipmap.icon is shown in its place.
        Glide.with(mContext).load(mData.get(position).getImage_url()).error(R.mipmap.icon).into(h.mIvComImg);
        if (h.getConvertView() != null) {
            h.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the position this row had when it was bound.
                    mOnItemClickListener.onClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;//初始化type
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so later changes to the list the caller passed in show up
        // once the adapter is notified.
        return mData.size();
    }
}
