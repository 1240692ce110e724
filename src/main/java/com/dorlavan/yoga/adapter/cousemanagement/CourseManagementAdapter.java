/*
 * Fills each course row from a CourseNameBean list item: name, duration label, introduction and a
 * rounded cover image loaded with Glide.
 */
package com.dorlavan.yoga.adapter.cousemanagement;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CourseNameBean;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;

import java.util.List;

public class CourseManagementAdapter extends BaseQuickAdapter<CourseNameBean.DataBean.ListBean, BaseViewHolder> {

    public CourseManagementAdapter(int layoutResId, @Nullable List<CourseNameBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CourseNameBean.DataBean.ListBean item) {
        // The duration label wraps the raw time value, so a time of 45 shows 45 between the prefix
        // and the minutes suffix; rl_main is registered as a clickable child with
        // BaseQuickAdapter.
        helper.setText(R.id.tv_course_name, item.getName())
                .setText(R.id.tv_course_time, "时长:" + item.getTime() + "分钟")
                .setText(R.id.tv_course_introduction, item.getIntroduce())
                .addOnClickListener(R.id.rl_main);
        // The same default drawable serves as placeholder and error image; GlideRoundTransform is
        // given 5 as its rounding argument.
        Glide.with(mContext).load(item.getImage())
                .placeholder(R.drawable.icon_default_2)
                .error(R.drawable.icon_default_2)
                .transform(new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv));
    }
}
