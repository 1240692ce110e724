/*
 * Shows classrooms, one ClassroomBean.DataBean.ListBean per row, each with its name and a rounded
 * image loaded by Glide. Taps on ll_main are not handled here but are routed through
 * BaseQuickAdapter's item-child click mechanism, so the screen that owns the adapter reacts to
 * them.
 */
package com.dorlavan.yoga.adapter.tutormanagement;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ClassroomBean;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;

import java.util.List;

public class ClassRoomManagementAdapter extends BaseQuickAdapter<ClassroomBean.DataBean.ListBean, BaseViewHolder> {

    public ClassRoomManagementAdapter(int layoutResId, @Nullable List<ClassroomBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomBean.DataBean.ListBean item) {
        // addOnClickListener sends taps on ll_main to the adapter's item-child click listener,
        // with no handler attached here.
        helper.setText(R.id.tv, item.getName()).addOnClickListener(R.id.ll_main);
        Glide.with(mContext)
                .load(item.getImage())
                .crossFade()
                .placeholder(R.drawable.icon_default_2)
                .error(R.drawable.icon_default_2)
                .transform(new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv));
    }
}
