/*
 * Supplies one vlayout segment whose cells each show a product's icon, loaded with Glide, and its
 * name. Clicks are reported by cell index to a listener set from outside. The layout helper passed
 * in decides the arrangement, and count, not the list length, decides how many cells exist.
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

import java.util.List;

/**
 * 发现页的金融产品宫格（vlayout 的一段，三列）。每格图标加名称，点击回调格子下标。
 */
public class FindGridAdapter1 extends DelegateAdapter.Adapter<FindGridAdapter1.MainViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Must be at most financialProductList's size; with count 3 and two products, binding cell 2
     * throws IndexOutOfBoundsException.
     */
    private int count;
    private List<FindIndexBean.FinancialProductListBean> financialProductList;
    private MyItemClickListener myItemClickListener;

    public FindGridAdapter1(Context context, LayoutHelper layoutHelper, int count, List<FindIndexBean.FinancialProductListBean> financialProductList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.financialProductList = financialProductList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_grid1, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        // One lookup feeds both the image and the name, so both always come from the same product.
        FindIndexBean.FinancialProductListBean bean = financialProductList.get(position);
        Glide.with(context).load(bean.getImage_url()).into(holder.iv_img);
        holder.tv_name.setText(bean.getName());
        // A new listener replaces the one left from the holder's previous cell on each bind, so a
        // recycled cell reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The listener is read at click time and may be null; the third argument is
                    // always an empty string.
                    myItemClickListener.onItemClick(v, position, "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_img;
        public TextView tv_name;

        public MainViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
