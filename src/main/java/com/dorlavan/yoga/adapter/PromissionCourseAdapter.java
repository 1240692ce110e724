/*
 * Draws scheduled-lesson rows for a quick adapter: lesson, tutor and classroom names, a time span,
 * a booking count and a lesson image. Each call to convert works only from the given data item and
 * the context the base adapter holds.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.PromissionLessonBean;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;

import java.util.List;

public class PromissionCourseAdapter extends BaseQuickAdapter<PromissionLessonBean.DataBean,BaseViewHolder> {


    public PromissionCourseAdapter(int layoutResId, @Nullable List<PromissionLessonBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromissionLessonBean.DataBean item) {
        // Only the clock part of start and end is shown, joined by a tilde, for example
        // 09:00~10:30.
        String s = TimeUntil.changeTime(item.getStart_time(), "HH:mm");
        String s1 = TimeUntil.changeTime(item.getEnd_time(),"HH:mm");

        TimeUntil.changeTime(item.getStart_time(), "yyyy-MM-dd");
        TimeUntil.changeTime(item.getEnd_time(),"yyyy-MM-dd");

        // The booking count is wrapped in a label and unit, so 5 displays as "预约人数:5人".
        helper.setText(R.id.tv_name,item.getLessonName())
                .setText(R.id.tv_tutor,item.getTutorName())
                .setText(R.id.tv_time,s+"~"+s1)
                .setText(R.id.tv_class_room,item.getClassroomName())
                .setText(R.id.tv_appointment_number,"预约人数:"+item.getNumber()+"人");
        // A non-empty image URL loads with a placeholder and rounded corners of radius 5. With an
        // empty or null URL the default image is loaded directly, so a recycled row never keeps
        // another lesson's picture.
        if (!TextUtils.isEmpty(item.getLessonImage())){
            Glide.with(mContext).load(item.getLessonImage())
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(mContext,5))
                    .into((ImageView) helper.getView(R.id.iv));
        }else {
            Glide.with(mContext).load(R.drawable.default_heardimg).into((ImageView) helper.getView(R.id.iv));
        }
    }
}
