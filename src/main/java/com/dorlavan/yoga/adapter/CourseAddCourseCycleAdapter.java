/*
 * Lists the course cycles being added. Each row shows its weekday names joined by single spaces,
 * its start and end time and its interval, plus a delete icon. A tap on the icon reports the row
 * position to the listener given to setItemClickListener.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.CourseCycleBean;
import com.dorlavan.yoga.listen.OnMallItemClickListener;

import java.util.List;

public class CourseAddCourseCycleAdapter extends CommonAdapter<CourseCycleBean> {

    public void setItemClickListener(OnMallItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    OnMallItemClickListener mItemClickListener;

    public CourseAddCourseCycleAdapter(Context context, List<CourseCycleBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, final CourseCycleBean courseCycleBean, final int i) {
        StringBuffer Week = new StringBuffer();
        // Puts one space between names and none before the first, so an empty week list gives
        // empty text.
        for (int j = 0; j < courseCycleBean.getWeekBeanList().size(); j++) {
            if (j != 0)
                Week.append(" ");
            Week.append(courseCycleBean.getWeekBeanList().get(j).getWeek());
        }
        holder.setText(R.id.tv_week, Week.toString())
                .setText(R.id.tv_time, "时间:" + courseCycleBean.getStartTime() + " ～ " + courseCycleBean.getEndTime() + "    间隔：" + courseCycleBean.getTimeInterval());
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Passes the index captured at bind time, so the listener can remove that
                    // entry from its own list.
                    mItemClickListener.onClick(v, i);
                }
            }
        });

    }
}
