/*
 * Shows the poster template images of one category. Each ImageListBean's big image is loaded with
 * Glide into the row's ImageView, and a tap on an image reports that image's position to the
 * listener. No selection state is kept here. setData replaces the list and redraws; updata redraws
 * after beans have been changed in place.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.reportBean.PosterBean;

import java.util.List;

public class SelectRightPosterTemAdapter extends RecyclerView.Adapter<SelectRightPosterTemAdapter.SelectViewHolder> {


    /**
     * Null until setData is called; getItemCount then returns 0.
     */
    private List<PosterBean.DataBean.ImageListBean> mData;
    private LayoutInflater mFrom;
    private Context mContext;
    private IOnItemClickListener mListener;

    public SelectRightPosterTemAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
    }

    public void setData(List<PosterBean.DataBean.ImageListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void updata() {
        notifyDataSetChanged();
    }

    public void setItemClickListener(IOnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mFrom.inflate(R.layout.item_poster_right_tem, parent, false);
        return new SelectViewHolder(view);
    }

    /**
     * Needs setData to have been called and a position within the list; otherwise the list access
     * throws.
     */
    public PosterBean.DataBean.ImageListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, final int position) {
        PosterBean.DataBean.ImageListBean dataBean = mData.get(position);
        // Glide ties the request to the context's lifecycle. Loading into a recycled ImageView
        // replaces the request made for that view's previous row.
        Glide.with(mContext).load(dataBean.getBig_image()).into(holder.image);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bound position only when a listener is set; otherwise the tap is
                // ignored.
                if (mListener != null) mListener.onItemClickListener(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public interface IOnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public SelectViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_poster_tem);
        }
    }
}
