/*
 * Feeds a CommonAdapter list that mixes header rows and course rows for a team course schedule. An
 * item with a title shows only the header. Otherwise the row shows the course card with time span,
 * classroom, tutor, booking count and picture, and a click on the card goes to the listener set
 * with setOnItemClickListener. setNewData and upData both swap the list and redraw everything.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorlavan.yoga.Activity.headrecyleview.teamCourseBean;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.util.TimeUntil;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;

import java.util.List;

public class TeamCourseAdapter1 extends CommonAdapter<teamCourseBean> {

    /**
     * Null until setOnItemClickListener is called; clicks before that are ignored.
     */
    private MyItemClickListener myItemClickListener;

    public TeamCourseAdapter1(Context context, List<teamCourseBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    /**
     * 设置item点击监听
     *
     * @param myItemClickListener
     */
    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void convert(ViewHolder holder, final teamCourseBean contextMenuItemBean, final int position) {
        LinearLayout ll_ListHead = (LinearLayout) holder.getView(R.id.ll_list_head);
        RelativeLayout rl_content = (RelativeLayout) holder.getView(R.id.rl_content);
        // A non-null title alone makes the row a header, whatever its data holds; both layouts
        // live in one item view and visibility picks which one shows.
        if (contextMenuItemBean.getTitle() != null) {
            ll_ListHead.setVisibility(View.VISIBLE);
            rl_content.setVisibility(View.GONE);
            holder.setText(R.id.text_adapter_title_name, contextMenuItemBean.getTitle());
        } else {
            // An item whose classroom name is exactly this string hides both parts, so its row
            // shows nothing; getData() and its classroom name must not be null here.
            if (contextMenuItemBean.getData().getClassroomName().equals("团课固定添加")) {
                holder.getView(R.id.rl_content).setVisibility(View.GONE);
                ll_ListHead.setVisibility(View.GONE);
            } else {
                rl_content.setVisibility(View.VISIBLE);
                ll_ListHead.setVisibility(View.GONE);
                // Start and end become clock times joined by a hyphen, such as 09:00-10:30.
                String startTime = TimeUntil.changeTime(contextMenuItemBean.getData().getStart(), "HH:mm");
                String endTime = TimeUntil.changeTime(contextMenuItemBean.getData().getEnd(), "HH:mm");
                String time = startTime + "-" + endTime;
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                holder.setText(R.id.tv_course_name, contextMenuItemBean.getData().getLessonName())
                        .setText(R.id.tv_course_time, time)
                        .setText(R.id.tv_class_room, contextMenuItemBean.getData().getClassroomName())
                        .setText(R.id.tv_course_teacher, contextMenuItemBean.getData().getTutorName())
                        .setText(R.id.tv_course_limit_number, "预约人数:" + contextMenuItemBean.getData().getAllAppNum() + "/" + contextMenuItemBean.getData().getNumber());
                // With 3 of 20 places booked, the limit text reads 预约人数:3/20 and the badge shows
                // +3; with none booked the badge is hidden. Visibility is set either way because
                // rows are reused.
                if (contextMenuItemBean.getData().getAllAppNum() == 0) {
                    holder.getView(R.id.tv_appointment_count).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_appointment_count).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_appointment_count, "+" + contextMenuItemBean.getData().getAllAppNum());
                }

                // An empty or null image address falls back to the local default picture instead
                // of a rounded network image.
                if (!TextUtils.isEmpty(contextMenuItemBean.getData().getLessonImg())) {
                    Glide.with(mContext).load(contextMenuItemBean.getData().getLessonImg()).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) holder.getView(R.id.iv));
                } else {
                    Glide.with(mContext).load(R.drawable.default_teacher).into((ImageView) holder.getView(R.id.iv));
                }

                // A fresh listener is set on each bind so that the captured position belongs to
                // the current item; the third argument is always null.
                rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (myItemClickListener != null) {
                            myItemClickListener.onItemClick(view, position, null);
                        }
                    }
                });
            }
        }
    }

    public void setNewData(List<teamCourseBean> data) {
        this.mBeanList = data;
        notifyDataSetChanged();
    }

    public void upData(List<teamCourseBean> data) {
        this.mBeanList = data;
        notifyDataSetChanged();
    }


}
