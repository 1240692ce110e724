package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.MemberCourseBean;
import com.dorlavan.yoga.util.StringUtil;

import java.util.List;

/**
 *
 * 课程信息列表 adapter
 */


public class FrUserCourseAdapter extends CommonAdapter<MemberCourseBean> {
    public FrUserCourseAdapter(Context context, List<MemberCourseBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }
    @Override
    public void convert(ViewHolder holder, MemberCourseBean bean, int i) {
        holder.setText(R.id.tv_course_name,bean.getLesson_name())
                .setText(R.id.tv_course_introduce,bean.getIntroduce())
                .setText(R.id.tv_course_date,""+bean.getStart_time())
                .setText(R.id.tv_course_time,""+bean.getTime());
        // The tutor list must be non-null. Only the first tutor is shown, and only when the name
        // is not blank. Otherwise the view is hidden.
        holder.getView(R.id.tv_course_teacher).setVisibility(View.GONE);
        if (bean.getTutor().size()>0){
            if (!StringUtil.isBank(bean.getTutor().get(0).getName())){
                holder.getView(R.id.tv_course_teacher).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_course_teacher,bean.getTutor().get(0).getName());
            }
        }


    }
}
