/*
 * Renders team course bookings: each row shows the lesson, the tutors' names joined into one
 * string, the member, the card used, a time span and a status image loaded with Glide.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.TeamCourseBean;
import com.dorlavan.yoga.util.ListUtils;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class TeamCourseAdapter extends BaseQuickAdapter<TeamCourseBean.DataBean.ListBean, BaseViewHolder> {

    public TeamCourseAdapter(int layoutResId, @Nullable List<TeamCourseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCourseBean.DataBean.ListBean item) {

        // The start shows full date and time and the end only the clock time, since both are
        // joined with ~ into one span.
        String s = TimeUntil.changeTime(item.getStart_time(), "yyyy-MM-dd HH:mm:ss");
        String s1 = TimeUntil.changeTime(item.getEnd_time(), "HH:mm:ss");
        List<String> nameList = new ArrayList<>();
        // Each tutor name is collected in order and joined with the 、 separator; getTutor() is
        // called on every pass and must not be null.
        for (int i = 0; i < item.getTutor().size(); i++) {
            nameList.add(item.getTutor().get(i).getName());
        }
        String teacherName = ListUtils.listToString(nameList, '、');

        helper.setText(R.id.tv_course_name, item.getLesson_name())
                .setText(R.id.tv_course_tearch, teacherName)
                .setText(R.id.tv_course_student, item.getUser_name())
                .setText(R.id.tv_use_card, item.getCard_name())
                .setText(R.id.tv_course_time, s + "~"+ s1);

        // Status 0, 1 and 2 each pick their own drawable; any other value loads nothing, leaving
        // the image view as this method found it.
        int status = item.getStatus();
        if (status == 0) {
            Glide.with(mContext).load(R.drawable.appointmented).into((ImageView) helper.getView(R.id.iv));
        }
        else if(status == 1){
            Glide.with(mContext).load(R.drawable.sign).into((ImageView) helper.getView(R.id.iv));
        }
        else if(status == 2){
            Glide.with(mContext).load(R.drawable.cancled).into((ImageView) helper.getView(R.id.iv));
        }
    }
}
