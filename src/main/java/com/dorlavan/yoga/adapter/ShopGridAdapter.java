/*
 * Supplies the commodity cells for one section of a vlayout DelegateAdapter page. The LayoutHelper
 * given to the constructor decides how the cells are arranged, and onCreateLayoutHelper hands it
 * to the delegate. Each cell loads the commodity image with Glide and shows the price and name. A
 * tap anywhere on the cell goes to the OnMallItemClickListener along with the position in this
 * adapter's list.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.FindIndexBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

public class ShopGridAdapter extends DelegateAdapter.Adapter<ShopGridAdapter.MainViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Kept as given. No method here replaces it, and it may be null.
     */
    private List<FindIndexBean.CommodityListBean> commodityList;
    private OnMallItemClickListener mItemClickListener;



    public ShopGridAdapter(Context context, LayoutHelper layoutHelper, List<FindIndexBean.CommodityListBean> commodityList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.commodityList=commodityList;
    }



    @Override
    public ShopGridAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopGridAdapter.MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ShopGridAdapter.MainViewHolder holder, final int position) {

        // Position indexes commodityList, which must hold at least position + 1 items.
        Glide.with(context).load(commodityList.get(position).getImage_url()).into(holder.image);
        holder.tv.setText(commodityList.get(position).getPrice());
        holder.tv_intro.setText(commodityList.get(position).getName());

        // The listener is checked at tap time, so setOnItemClickListener can be called after the
        // cells are bound.
        holder.itemView.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty one give 0 cells; for example, three commodities give 3.
        return commodityList!=null&&commodityList.size() > 0 ? commodityList.size() : 0;
    }


    public void setOnItemClickListener(OnMallItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    class MainViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView  tv;
        public TextView  tv_intro;

        public MainViewHolder(View root) {
            super(root);
            image = (ImageView) root.findViewById(R.id.iv_card);
            tv =  (TextView)root.findViewById(R.id.tv_price);
            tv_intro=(TextView)root.findViewById(R.id.tv_intro);
        }


    }
}
