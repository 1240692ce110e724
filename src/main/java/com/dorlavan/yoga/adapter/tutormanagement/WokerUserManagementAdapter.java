/*
 * Binds staff user rows of WorkUserBean.DataBean.ListBean through BaseQuickAdapter's per-item
 * convert callback. Each row gets a sex icon, the nickname, the mobile and a rounded portrait
 * loaded by Glide. Taps on rl_main are routed to the adapter's item-child click listener rather
 * than handled here.
 */
package com.dorlavan.yoga.adapter.tutormanagement;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.WorkUserBean;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;

import java.util.List;

public class WokerUserManagementAdapter extends BaseQuickAdapter<WorkUserBean.DataBean.ListBean, BaseViewHolder> {
    public WokerUserManagementAdapter(int layoutResId, @Nullable List<WorkUserBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkUserBean.DataBean.ListBean item) {
        ImageView ivSex = (ImageView) helper.getView(R.id.iv_sex);
        // The value 1 shows the boy icon and anything else the girl icon. It is reloaded every
        // bind so a recycled row never keeps the prior user's icon.
        if (item.getSex() == 1) {
            Glide.with(mContext)
                    .load(R.mipmap.transprent_boy).into(ivSex);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.transprent_girl).into(ivSex);
        }

        // The nickname, not a full name, is shown as the title.
        helper.setText(R.id.tv_course_name, item.getNickname())
                .setText(R.id.tv_course_phone, item.getMobile())
                .addOnClickListener(R.id.rl_main);
        // A missing or failed image falls back to the default tutor picture, with corners rounded
        // by a transform built with argument 5.
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.drawable.icon_teacher_2)
                .error(R.drawable.icon_teacher_2)
                .transform(new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv));
    }
}
