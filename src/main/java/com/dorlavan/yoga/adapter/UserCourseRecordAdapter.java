/*
 * Binds each of a user's course-booking records to a row: lesson name, formatted start time,
 * tutor, payment method, attendance status with its own text colour, and the lesson image. The
 * Glide load uses the mContext that BaseQuickAdapter provides.
 */
package com.dorlavan.yoga.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.UserCourseRecordBean;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class UserCourseRecordAdapter extends BaseQuickAdapter<UserCourseRecordBean.DataBean, BaseViewHolder> {

    public UserCourseRecordAdapter(int layoutResId, @Nullable List<UserCourseRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCourseRecordBean.DataBean item) {
        // Formats the start value with a year-month-day hour:minute pattern through
        // TimeUntil.changeTime.
        String mTime = TimeUntil.changeTime(item.getStart(), "yyyy-MM-dd HH:mm");

        helper.setText(R.id.tv_course_name, item.getLessonName())
                .setText(R.id.tv_time, "时间:  " + mTime);
        // A null tutor name shows the bare label, instead of having the concatenation append the
        // text "null".
        if (item.getTutorName() == null) {
            helper.setText(R.id.tv_teacher_name, "老师:  ");
        } else {
            helper.setText(R.id.tv_teacher_name, "老师:  " + item.getTutorName());
        }

        // Payment type 0 means card booking, 1 means WeChat Pay and 2 means credit-card
        // instalments. Any other value leaves the view's previous text.
        if (item.getPayment_type() == 0) {
            helper.setText(R.id.tv_pay_way, "支付方式:  卡预约");
        } else if (item.getPayment_type() == 1) {
            helper.setText(R.id.tv_pay_way, "支付方式:  微信支付");
        } else if (item.getPayment_type() == 2) {
            helper.setText(R.id.tv_pay_way, "支付方式:  信用卡分期");
        }

        TextView view = helper.getView(R.id.tv_status);
        // Status 0 means not checked in (blue), 1 means checked in (magenta) and 2 means cancelled
        // (grey). Any other value changes neither the text nor the colour.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "未签到");
            view.setTextColor(Color.parseColor("#009acc"));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "已签到");
            view.setTextColor(Color.parseColor("#db0073"));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "已取消");
            view.setTextColor(Color.parseColor("#999999"));
        }

        // The placeholder shows until the lesson image loads, and the cross-fade animates the
        // swap.
        Glide.with(mContext).load(item.getLessonImg())
                .crossFade()
                .placeholder(R.drawable.default_heardimg)
                .into((ImageView) helper.getView(R.id.iv_order_card));

    }
}
