/*
 * Shows picked images from local file paths in a grid. Each item with a path shows its file and a
 * delete button, and each item without one shows as an empty cell.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;

import java.io.File;
import java.util.List;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;

public class ImageGridAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ImageGridAdapter(int layoutResId, @Nullable List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        // An empty or null path marks the cell as empty. Loading a null File makes Glide clear any
        // picture left in a recycled holder.
        if (TextUtils.isEmpty(item.path)){
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            Glide.with(mContext).load((File) null).into((ImageView) helper.getView(R.id.iv));
        }else {
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(new File(item.path)).into((ImageView) helper.getView(R.id.iv));
        }

        // Registered on every cell and reported through the base adapter's child-click callback; a
        // hidden button gets no taps.
        helper.addOnClickListener(R.id.iv_del);
    }
}
