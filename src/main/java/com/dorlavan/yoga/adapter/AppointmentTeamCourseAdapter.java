/*
 * Binds team course appointment beans to rows with lesson name, a start-end time range formatted
 * through TimeUntil as HH:mm, classroom, tutor and bookable count, plus the lesson image.
 * setNewData is overridden with an empty body, so upData is the way to replace the rows.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.TeamCourseAppointmentListBean;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class AppointmentTeamCourseAdapter extends BaseQuickAdapter<TeamCourseAppointmentListBean.DataBean, BaseViewHolder> {
    public AppointmentTeamCourseAdapter(int layoutResId, @Nullable List<TeamCourseAppointmentListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The argument is ignored, so the list shown does not change.
     */
    @Override
    public void setNewData(@Nullable List<TeamCourseAppointmentListBean.DataBean> data) {
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCourseAppointmentListBean.DataBean item) {
        String time = TimeUntil.changeTime(item.getStart(), "HH:mm") + "-" + TimeUntil.changeTime(item.getEnd(), "HH:mm");
        helper.setText(R.id.tv_course_name, item.getLessonName())  // 设置 标题
                .setText(R.id.tv_course_time, time)
                .setText(R.id.tv_class_room, item.getClassroomName())
                .setText(R.id.tv_course_teacher, item.getTutorName())
                .setText(R.id.tv_course_limit_number, "可预约人数：" + item.getNumber());
        Glide.with(mContext).load(item.getLessonImg())
                .crossFade()
                .placeholder(R.drawable.default_heardimg)
                .into((ImageView) helper.getView(R.id.iv));
    }

    /**
     * Keeps a reference to newData, not a copy, so later changes to that list appear after the
     * next refresh.
     */
    public void upData(List<TeamCourseAppointmentListBean.DataBean> newData) {
        mData = newData;
        notifyDataSetChanged();
    }
}
