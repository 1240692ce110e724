/*
 * Shows the same image grid through BaseQuickAdapter. An empty or null item is the add slot, with
 * the default image and no delete icon. Taps on the image and on the delete icon are registered as
 * child clicks, so the adapter's child-click listener receives both and tells them apart by view
 * id.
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

import java.util.List;

public class CourseImageGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CourseImageGridAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (TextUtils.isEmpty(item)) {
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.add_image_default).into((ImageView) helper.getView(R.id.iv));
        } else {
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv));
        }
        // Both views are registered on every bind, and the listener distinguishes them by their
        // ids, iv and iv_del.
        helper.addOnClickListener(R.id.iv);
        helper.addOnClickListener(R.id.iv_del);
    }
}
