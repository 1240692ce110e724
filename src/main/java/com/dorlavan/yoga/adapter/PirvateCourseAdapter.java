/*
 * Binds private lesson bookings: lesson, tutor, student and card names, a start~end time range,
 * and a status badge image picked from the booking status.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.PrivateCourseBean;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

/**
 * 描述：私教课程列表
 *
 */
public class PirvateCourseAdapter extends BaseQuickAdapter<PrivateCourseBean.DataBean.ListBean, BaseViewHolder> {

    public PirvateCourseAdapter(int layoutResId, @Nullable List<PrivateCourseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateCourseBean.DataBean.ListBean item) {
        // The start is formatted with full date and time and the end with time only. They are
        // joined with "~" when set into tv_course_time.
        String start = TimeUntil.changeTime(item.getStart_time(), "yyyy-MM-dd HH:mm:ss");
        String end = TimeUntil.changeTime(item.getEnd_time(), "HH:mm:ss");
        Log.d("PCA", "tearch: "+item.getTutor_name());
        helper.setText(R.id.tv_course_name, item.getLesson_name())
                .setText(R.id.tv_course_tearch, item.getTutor_name())
                .setText(R.id.tv_course_student, item.getUser_name())
                .setText(R.id.tv_use_card, item.getCard_name())
                .setText(R.id.tv_course_time, start + "~" + end);

        // Status 0, 1 and 2 load the booked, signed-in and cancelled badge drawables. Any other
        // status loads nothing, so the badge keeps whatever image the view held before.
        if (item.getStatus() == 0) {
            Glide.with(mContext).load(R.drawable.appointmented).into((ImageView) helper.getView(R.id.iv));
        } else if (item.getStatus() == 1) {
            Glide.with(mContext).load(R.drawable.sign).into((ImageView) helper.getView(R.id.iv));
        } else if (item.getStatus() == 2) {
            Glide.with(mContext).load(R.drawable.cancled).into((ImageView) helper.getView(R.id.iv));
        }
    }
}
