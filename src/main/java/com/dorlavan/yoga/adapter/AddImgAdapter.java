/*
 * Adapts a list of picked images, capped at maxImgCount, for a RecyclerView. setImages copies the
 * list and, while it is below the cap, appends an empty ImageItem that binds as a plus "add" tile.
 * isAdded records whether that tile exists, so getImages and bind can tell it apart from real
 * images. Each holder sends image taps to the item click listener and close taps to the close
 * listener, passing the bound position, or 999 for the add tile.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;

/**
 * 说明：添加图片的RecyclerView的Adapter
 **/
public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.SelectedPicViewHolder> {

    /**
     * Holds the selected images and, when isAdded is true, one trailing placeholder item.
     */
    private List<ImageItem> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;
    private OnItemCloseLiseener mOnCloseListener;

    /**
     * True exactly when the last element of mData is the add placeholder.
     */
    private boolean isAdded;

    private int maxImgCount;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemCloseListener(OnItemCloseLiseener listener) {
        this.mOnCloseListener = listener;
    }

    /**
     * Copies the input, so later changes to the caller's list don't reach the adapter.
     * getItemCount here counts only real images. With maxImgCount 3, two images give a size of 2,
     * which is below 3, so a placeholder is added and 3 tiles show. Three images add none.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);

        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * With the placeholder present this returns a new list. Without it, it returns mData itself,
     * so changes to the result also change the adapter's data.
     */
    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真实的已选图片
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }

    public AddImgAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        // maxImgCount must be set before setImages runs; otherwise the cap compares against 0 and
        // the add tile never appears.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_add_img, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Includes the add placeholder when isAdded is true.
        return mData.size();
    }


    public interface OnItemCloseLiseener {
        void onItemCloseListener(View v, int pos);

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private FrameLayout mFlClose;
        /**
         * Set on each bind and passed to both listeners, so a tap reports the position the holder
         * was last bound to.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            mFlClose = (FrameLayout) itemView.findViewById(R.id.fl_close);

        }

        public void bind(int position) {
            // Listeners are attached on every bind; the holder itself handles both views.
            iv_img.setOnClickListener(this);
            mFlClose.setOnClickListener(this);
            ImageItem item = mData.get(position);

            // Only the trailing item, and only when a placeholder was added, binds as the add
            // tile.
            if (isAdded && position == getItemCount() - 1) {
                //最后一张显示为添加图片
                mFlClose.setVisibility(View.GONE);
                iv_img.setImageResource(R.drawable.icon_add_img);//设置默认+图片
                clickPosition = 999;//因为有关闭按钮的存在，所有添加按钮点击后不执行关闭操作，这里给999无实际意义
            } else {
                mFlClose.setVisibility(View.VISIBLE);
                clickPosition = position;
                // Loads the image from a local file path and shows default_news while loading and
                // on error.
                Glide.with(mContext).load(new File(item.path)).placeholder(R.drawable.default_news).error(R.drawable.default_news).into(iv_img); //设置Img图片
            }


        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id. A listener that was never set is skipped, so the tap does
            // nothing.
            if (v.getId() == R.id.iv_img) {
                if (listener != null)
                    listener.onItemClick(v, clickPosition);
            } else if (v.getId() == R.id.fl_close) {
                if (mOnCloseListener != null)
                    mOnCloseListener.onItemCloseListener(v, clickPosition);
            }

        }
    }
}
