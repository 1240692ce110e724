/*
 * Fills an image grid of up to four cells for picking pictures. An item with an empty image_url is
 * the add slot, and any other item shows a local image file with a delete button. How a cell is
 * laid out depends on the total list size as well as on the item. Child clicks are registered with
 * BaseQuickAdapter so the hosting screen receives them.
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
import com.dorlavan.yoga.bean.CourseManagementDetailsBean;

import java.io.File;
import java.util.List;

/**
 * 描述：图片选择
 *
 */
public class OpinionImageGridAdapter extends BaseQuickAdapter<CourseManagementDetailsBean.DataBean.ImagesBean, BaseViewHolder> {
    public OpinionImageGridAdapter(int layoutResId, @Nullable List<CourseManagementDetailsBean.DataBean.ImagesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseManagementDetailsBean.DataBean.ImagesBean item) {

        String image_url = item.getImage_url();

        List<CourseManagementDetailsBean.DataBean.ImagesBean> data = getData();
        // With fewer than four items, the empty item shows the add button. Sizes above four match
        // neither branch, so no view in the cell is changed.
        if (data.size() < 4) {

            if (TextUtils.isEmpty(image_url)) {
                helper.getView(R.id.rl_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_add_opinion_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_opinion_image).setVisibility(View.GONE);
                helper.getView(R.id.iv_del).setVisibility(View.GONE);
                helper.addOnClickListener(R.id.iv_opinion_image);
            }else {
                loadImage(helper, image_url);
            }


        } else if (data.size() == 4) {

            if (!TextUtils.isEmpty(image_url)) {
                loadImage(helper, image_url);
            }else {
                // At exactly four items an empty entry hides its whole cell, so no add button
                // remains once four entries exist.
                helper.getView(R.id.rl_image).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the picked image and its delete button, and hides the add button. image_url is read as
     * a local file path, not a web address, and clicks on the delete button go to the adapter's
     * child click listener.
     */
    private void loadImage(BaseViewHolder helper, String image_url) {
        helper.getView(R.id.rl_image).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_add_opinion_image).setVisibility(View.GONE);
        helper.getView(R.id.iv_opinion_image).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        Glide.with(mContext).load(new File(image_url)).into((ImageView) helper.getView(R.id.iv_opinion_image));
        helper.addOnClickListener(R.id.iv_del);
    }
}
