/*
 * Binds appointment course beans to rows with lesson name, time range, classroom, tutor and
 * bookable count, and loads the lesson image with Glide. Both onBindViewHolder overrides only
 * delegate to the base class.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.AppointCourseListBean;

import java.util.List;

public class AppointmentCourseAdapter extends BaseQuickAdapter<AppointCourseListBean.DataBean, BaseViewHolder> {

    public AppointmentCourseAdapter(int layoutResId, @Nullable List<AppointCourseListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointCourseListBean.DataBean item) {

        // substring(11, 16) takes characters 11 to 15. For a value in yyyy-MM-dd HH:mm:ss form,
        // that is the HH:mm part. A start or end shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_course_name, item.getLessonName())  // 设置 标题
                .setText(R.id.tv_course_time, item.getStart().substring(11, 16) + " - " + item.getEnd().substring(11, 16))
                .setText(R.id.tv_class_room, item.getClassroomName())
                .setText(R.id.tv_course_teacher, item.getTutorName())
                .setText(R.id.tv_course_limit_number, "可预约人数：" + item.getNumber());


        // Cross-fades the lesson image in and shows the default head image until it loads.
        Glide.with(mContext).load(item.getLessonImg())
                .crossFade()
                .placeholder(R.drawable.default_heardimg)
                .into((ImageView) helper.getView(R.id.iv));
    }
}
