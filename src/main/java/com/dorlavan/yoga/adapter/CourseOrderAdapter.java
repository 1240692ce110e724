/*
 * Fills each course-order row. It formats the start, end and payment times, joins every tutor's
 * name into one string, and sets the lesson, tutor, student, time range and payment text on the
 * row's views.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CourseOrderBean;
import com.dorlavan.yoga.util.ListUtils;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 课程订单adapter
 */


public class CourseOrderAdapter extends BaseQuickAdapter<CourseOrderBean.DataBean.ListBean, BaseViewHolder> {
    public CourseOrderAdapter(int layoutResId, @Nullable List<CourseOrderBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOrderBean.DataBean.ListBean item) {

        // The start shows the full date and time, but the end shows only the clock time, so the
        // row reads as the start date-time, a tilde, then the end time.
        String course_start=TimeUntil.changeTime(item.getStart_time(),"yyyy-MM-dd HH:mm:ss");
        String course_end=TimeUntil.changeTime(item.getEnd_time(),"HH:mm:ss");
        String pay_time=TimeUntil.changeTime(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss");

        // Tutor names are collected in list order and passed to ListUtils.listToString with '、' as
        // the separator. With a null or empty tutor list, the tutor view shows an empty string.
        List<String> nameList=new ArrayList<String>();
        String teacherName="";
        if (item.getTutor()!=null && item.getTutor().size()>0){
            for (int i=0;i<item.getTutor().size();i++){
                nameList.add(item.getTutor().get(i).getName());
            }
            teacherName=ListUtils.listToString(nameList,'、');
        }
        helper.setText(R.id.tv_course_name,item.getLessonName())
        .setText(R.id.tv_course_tearch,teacherName)
        .setText(R.id.tv_course_student,item.getUserName())
        .setText(R.id.tv_course_time,course_start+"~"+course_end)
        .setText(R.id.tv_course_pay_time,pay_time);

        // Only a status of 1 reads as a successful payment; 0 or any other code is shown as a
        // failed payment.
        if (item.getPay_status()==1){
            helper.setText(R.id.tv_course_pay_state,"支付成功");
        }else {
            helper.setText(R.id.tv_course_pay_state,"支付失败");
        }
    }
}
