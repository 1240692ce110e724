/*
 * Shows bookable team courses: each row gets the lesson name, a clock time span, classroom, tutor,
 * the remaining booking count, and the lesson picture loaded by Glide with a rounded transform.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.TeamCourseAppointmentListBean;
import com.dorlavan.yoga.util.GlideRoundTransform;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class TeamCourseAppointmentAdapter extends BaseQuickAdapter<TeamCourseAppointmentListBean.DataBean, BaseViewHolder> {

    public TeamCourseAppointmentAdapter(int layoutResId, @Nullable List<TeamCourseAppointmentListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCourseAppointmentListBean.DataBean item) {
        // Start and end are turned to text and parsed as long before formatting as HH:mm, so a
        // value that is not a whole number throws NumberFormatException.
        String start = TimeUntil.changeTime(Long.parseLong(item.getStart() + ""), "HH:mm");
        String end = TimeUntil.changeTime(Long.parseLong(item.getEnd() + ""), "HH:mm");
        helper.setText(R.id.tv_course_name, item.getLessonName())
                .setText(R.id.tv_course_time, start + " - " + end)
                .setText(R.id.tv_class_room, item.getClassroomName())
                .setText(R.id.tv_course_teacher, item.getTutorName())
                .setText(R.id.tv_course_limit_number, "剩余预约人数：" + item.getYueKeCanAppNum());

        // No fallback image is chosen here for an empty picture address.
        Glide.with(mContext).load(item.getLessonImg()).transform(new GlideRoundTransform(mContext,5)).into((ImageView) helper.getView(R.id.iv));
    }
}
