/*
 * Supplies one vlayout segment whose cells each load an image URL from the list with Glide and
 * report clicks by cell index to a listener set from outside. The layout helper passed in decides
 * how the cells are arranged. The count argument, not the list length, decides how many cells
 * there are.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.FindIndexBean;

import java.util.List;

/**
 * 发现页的图片宫格（vlayout 的一段，两列）。每格一张图片，点击回调格子下标。
 */
public class FindGridAdapter extends DelegateAdapter.Adapter<FindGridAdapter.MainViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Must not exceed imageList's size, because binding a cell reads imageList.get(position);
     * count 6 with five images throws at cell 5.
     */
    private int count;
    private List<FindIndexBean.ImageListBean> imageList;
    private MyItemClickListener myItemClickListener;

    public FindGridAdapter(Context context, LayoutHelper layoutHelper, int count, List<FindIndexBean.ImageListBean> imageList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.imageList = imageList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        Glide.with(context).load(imageList.get(position).getImage_url()).into(holder.iv_img);
        // The listener field is read only when a click happens, so a listener set after binding
        // still receives clicks; with none set, clicks do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The position is the one captured at bind time, and the extra text is always
                    // empty.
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

        public MainViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }
}
