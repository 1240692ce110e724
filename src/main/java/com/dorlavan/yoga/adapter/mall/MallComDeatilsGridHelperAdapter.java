/*
 * Shows the "guess you like" block of a commodity detail page as one vlayout section whose single
 * row holds a nested three-column RecyclerView. The outer adapter keeps the recommendation list,
 * and each ViewHolder builds a MallComLikeGridHelperAdapter from that list. The inner adapter is
 * fed the list again on every bind, so setData and its notify reach the inner grid. A tap on a
 * grid cell reads the outer list at that moment and starts MallComDetailsActivity with the item's
 * id under "commId". The section has no rows for a null or empty list and one row otherwise.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorlavan.yoga.Activity.mall.MallComDetailsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.mall.MallComDetailsBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

/**
 * 商品详情的"猜你喜欢"（vlayout 的一段，至多一项）：标题加三列商品宫格，
 * 点击商品打开它的详情。
 */
public class MallComDeatilsGridHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the nested grid adapter and the click handler; null counts as empty.
     */
    private List<MallComDetailsBean.LikeCommodityBean> mData;
    private LayoutHelper mHelper;
    /**
     * Returned for every position; RecyclerView reuses holders only between rows of the same view
     * type.
     */
    private int mViewTypeItem;

    public MallComDeatilsGridHelperAdapter(Context context, List<MallComDetailsBean.LikeCommodityBean> data, LayoutHelper helper, int viewTypeItem) {
        this.mContext = context;
        this.mData = data;
        this.mHelper = helper;
        this.mViewTypeItem = viewTypeItem;
    }

    /**
     * 换成新的推荐商品并刷新
     */
    public void setData(List<MallComDetailsBean.LikeCommodityBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_com_like, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The section is hidden while there is nothing to recommend.
        boolean empty = mData == null || mData.isEmpty();
        viewHolder.itemView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The inner grid adapter was built with the list present when this holder was created, so
        // the current list is passed again on each bind.
        viewHolder.mLikeAdapter.setData(mData);
    }

    @Override
    public int getItemCount() {
        return mData == null || mData.isEmpty() ? 0 : 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRvLike;
        MallComLikeGridHelperAdapter mLikeAdapter;

        ViewHolder(View view) {
            super(view);
            mRvLike = (RecyclerView) view.findViewById(R.id.rv_like);
            // Three columns; with nested scrolling off, the grid moves with the outer list instead
            // of scrolling on its own.
            mRvLike.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvLike.setNestedScrollingEnabled(false);
            mLikeAdapter = new MallComLikeGridHelperAdapter(mContext, mData);
            mLikeAdapter.setOnItemClickListener(new OnMallItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The position is looked up in mData at tap time, so it indexes the list last
                    // given to setData; the id is turned into a string, e.g. 42 becomes "42".
                    Bundle bundle = new Bundle();
                    bundle.putString("commId", mData.get(position).getId() + "");
                    Intent intent = new Intent(mContext, MallComDetailsActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            mRvLike.setAdapter(mLikeAdapter);
        }
    }
}
