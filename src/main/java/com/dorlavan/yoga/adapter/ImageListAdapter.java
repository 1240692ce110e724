/*
 * Lists images picked from local file paths. An item without a path becomes an add slot, and every
 * other item shows its file and a delete button.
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

public class ImageListAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ImageListAdapter(int layoutResId, @Nullable List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        // An empty or null path hides the delete button and shows defuat_add_image in place of a
        // photo.
        if (TextUtils.isEmpty(item.path)){
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.defuat_add_image).into((ImageView) helper.getView(R.id.iv));

        }else {
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            // The path is read as a file on the device, not as a URL.
            Glide.with(mContext).load(new File(item.path)).into((ImageView) helper.getView(R.id.iv));
        }

        // Delete taps reach the base adapter's child-click callback. The add slot's button is
        // gone, so it sends none.
        helper.addOnClickListener(R.id.iv_del);
    }
}
