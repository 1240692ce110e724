/*
 * A vlayout section that shows one cell per second-level category, with its image and name, and
 * reports cell taps. The list is held by reference and read at each bind and count, so changes to
 * it appear after the adapter is notified. The holder keeps the inflated view so binding can
 * attach a click handler to the whole cell. Taps call the OnMallItemClickListener with the tapped
 * view and the position captured at bind time.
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
import com.dorlavan.yoga.bean.mall.MallClassifyBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

public class MallComCategoryHelperAdapter extends DelegateAdapter.Adapter<MallComCategoryHelperAdapter.ViewHolder> {

    private Context mContext;
    private int mViewTypeItem = -1;
    private LayoutHelper mHelper;
    /**
     * Supplies both the cell count and each cell's image URL and name by position.
     */
    private List<MallClassifyBean.CategorySecondListBean> mData;
    OnMallItemClickListener mOnItemClickListener;

    public MallComCategoryHelperAdapter(Context context, List<MallClassifyBean.CategorySecondListBean> data, LayoutHelper helper,
                                        int viewTypeItem) {
        this.mContext = context;
        this.mData = data;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }

    public void setOnItemClickListener(OnMallItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Every position reports mViewTypeItem, so this branch is the one taken; any other type
        // would yield a null holder.
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_category, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // When the image fails to load, R.mipmap.icon is shown instead.
        Glide.with(mContext).load(mData.get(position).getImage_url()).error(R.mipmap.icon).into(holder.mIvCategoryImg);
        holder.mTvCategoryName.setText(mData.get(position).getName());

        // mConvertView is the view passed to the holder constructor, so it is set for every holder
        // built here.
        if (holder.getConvertView() != null) {
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position from the bind that set this handler, not one looked up
                    // at click time.
                    mOnItemClickListener.onClick(v, position);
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


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mConvertView;
        @BindView(R.id.iv_category_img)
        ImageView mIvCategoryImg;
        @BindView(R.id.tv_category_name)
        TextView mTvCategoryName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Kept so binding can attach the click handler to the whole cell, not only to a child
            // view.
            mConvertView = view;
        }

        public View getConvertView() {
            return mConvertView;
        }
    }


}
