/*
 * Shows each tutor of a course as a name and an image loaded by Glide through GlideRoundTransform
 * with argument 5, with the default head image shown while it loads.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.util.GlideRoundTransform;

import java.util.List;

public class AppointmentCourseDetaileTutorAdapter extends BaseQuickAdapter<AppointmentCourseDetailsBean.DataBean.CourseDetailBean.TutorBean, BaseViewHolder> {


    public AppointmentCourseDetaileTutorAdapter(int layoutResId, @Nullable List<AppointmentCourseDetailsBean.DataBean.CourseDetailBean.TutorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentCourseDetailsBean.DataBean.CourseDetailBean.TutorBean item) {
        helper.setText(R.id.tv, item.getName());
        Glide.with(mContext).load(item.getImage())
                .transform(new GlideRoundTransform(mContext, 5))
                .placeholder(R.drawable.default_heardimg)
                .into((ImageView) helper.getView(R.id.iv));
    }
}
