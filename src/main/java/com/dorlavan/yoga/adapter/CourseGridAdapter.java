/*
 * Shows a grid of picked image paths loaded with Glide. An empty or null path marks an add slot,
 * which shows a default image and no delete icon. Taps on the image and on the delete icon go to
 * two optional listeners along with the cell's position. setData replaces the path list and
 * redraws.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;

import java.util.List;

public class CourseGridAdapter extends RecyclerView.Adapter<CourseGridAdapter.ViewHolder> {


    private OnItemBodyClickListener bodyClickListener;
    private OnItemDelClickListener delClickListener;
    /**
     * May be null, in which case getItemCount returns 0.
     */
    private List<String> imagePaths;
    private Context context;

    public void setBodyClickListener(OnItemBodyClickListener bodyClickListener) {
        this.bodyClickListener = bodyClickListener;
    }

    public void setDelClickListener(OnItemDelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public CourseGridAdapter(Context context, List<String> stringList) {
        this.imagePaths = stringList;
        this.context = context;
    }

    public void setData(List<String> strings) {
        this.imagePaths = strings;
        notifyDataSetChanged();
    }

    @Override
    public CourseGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String path = imagePaths.get(position);

        // An empty or null path is the add slot, so it gets the placeholder image and hides the
        // delete icon.
        if (TextUtils.isEmpty(path)) {
            holder.ivDel.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.add_image_default).into(holder.iv);
        } else {
            holder.ivDel.setVisibility(View.VISIBLE);
            Glide.with(context).load(path).into(holder.iv);
        }
        // The position is written into the tag on each bind and read back on click, so a reused
        // view reports the position it is bound to now.
        holder.iv.setTag(position);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are optional, and taps are ignored while they are unset.
                if (bodyClickListener != null) {
                    bodyClickListener.onItemBodyClickListener(holder.iv, (Integer) holder.iv.getTag());
                }
            }
        });
        holder.ivDel.setTag(position);
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delClickListener != null) {
                    delClickListener.onItemDelClickListener(holder.ivDel, (Integer) holder.ivDel.getTag());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return imagePaths != null ? imagePaths.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv, ivDel;

        /**
         * Looks up both image views once per holder instead of on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }

    public interface OnItemBodyClickListener {
        void onItemBodyClickListener(View view, int position);
    }

    public interface OnItemDelClickListener {
        void onItemDelClickListener(View view, int position);
    }

}
