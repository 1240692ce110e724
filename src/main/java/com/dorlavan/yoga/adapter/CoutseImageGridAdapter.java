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
 *  课程 ：图片展示adapter
 */
public class CoutseImageGridAdapter extends BaseQuickAdapter<CourseManagementDetailsBean.DataBean.ImagesBean, BaseViewHolder> {
    public CoutseImageGridAdapter(int layoutResId, @Nullable List<CourseManagementDetailsBean.DataBean.ImagesBean> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseManagementDetailsBean.DataBean.ImagesBean item) {
        String url=item.getImage_url();
        if (TextUtils.isEmpty(url)){
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.drawable.add_image_default)
                    .into((ImageView) helper.getView(R.id.iv));
        }else {
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            if (url.contains("http://") || url.contains("https://")){
                Glide.with(mContext)
                        .load(item.getImage_url())
                        .into((ImageView) helper.getView(R.id.iv));
            }else {
                Glide.with(mContext)
                        .load(new File(url))
                        .into((ImageView) helper.getView(R.id.iv));
            }
        }

        // Registered on every row, hidden or not, so taps on a visible delete icon reach the
        // adapter's child-click listener with that row's position.
        helper.addOnClickListener(R.id.iv_del);

    }}
