/*
 * Shows a photo wall in which each row loads the item's image URL with a cross-fade and
 * placeholder, and shows its title.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.PhotoWallBean;

import java.util.List;

/**
 * 描述：图片墙
 *
 */
public class PhotoWallAdapter extends BaseQuickAdapter<PhotoWallBean.DataBean, BaseViewHolder> {

    public PhotoWallAdapter(int layoutResId, @Nullable List<PhotoWallBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoWallBean.DataBean item) {
        // Marks the holder as not recyclable, so this row's view is not reused to bind a different
        // item.
        helper.setIsRecyclable(false);

        ImageView iv = helper.getView(R.id.iv);

        // With an empty URL no load is started, and the ImageView keeps the drawable it already
        // has.
        if (!TextUtils.isEmpty(item.getImage_url())) {
            Glide.with(mContext).load(item.getImage_url())
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .into(iv);
        }

        helper.setText(R.id.tv, item.getTitle());
    }
}
