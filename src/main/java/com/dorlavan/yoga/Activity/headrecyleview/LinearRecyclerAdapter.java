/*
 * Binds a flat list of teamCourseBean entries to a RecyclerView in which entries with a non-null
 * title become header rows and all others become course rows. getItemViewType decides the row kind
 * from the title alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. isPinnedPosition reports header rows to the PinnedHeaderAdapter parent. Taps on a
 * course row go to the listener set through setOnItemClickListener.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.MyItemClickListener;
import com.dorlavan.yoga.util.GlideRoundTransform;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

/**
 * 这是一个简单的线性recycleview适配器，
 * View类型分为两种：标题和课程内容
 */

public class LinearRecyclerAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Called without a null check when a course row is tapped, so it must be set before course
     * rows can be clicked.
     */
    private MyItemClickListener myItemClickListener;

    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    private final static int VIEW_TYPE_ITEM_TIME = 0;
    private final static int VIEW_TYPE_ITEM_CONTENT = 1;

    /**
     * May be null; getItemCount then reports zero, so the other methods are not asked for any
     * position.
     */
    private List<teamCourseBean> data;

    public LinearRecyclerAdapter(List<teamCourseBean> data, Context context) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the whole list and redraws every row, since no finer change notification is sent.
     */
    public void setData(List<teamCourseBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;   // 标题文字控件

        TitleHolder(View itemView) {
            super(itemView);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_adapter_title_name);
        }
    }

    /**
     * Course row holder whose view fields are filled by ButterKnife from the item view.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_time)
        TextView tvCourseTime;
        @BindView(R.id.tv_class_room)
        TextView tvClassRoom;
        @BindView(R.id.tv_course_teacher)
        TextView tvCourseTeacher;
        @BindView(R.id.tv_course_limit_number)
        TextView tvCourseLimitNumber;
        @BindView(R.id.rl_main)
        RelativeLayout rl_main;

        ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Any view type other than the title type gets a course row, matching the two values
        // getItemViewType can return.
        return viewType == VIEW_TYPE_ITEM_TIME ? new TitleHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linear_title, parent, false)) : new ContentHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_course, parent, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TIME) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.mTextTitle.setText(data.get(position).getTitle());
        } else {
            // Both ends are formatted with the same pattern and joined by a dash, so a course from
            // nine to half past ten shows as 09:00-10:30.
            String time = TimeUntil.changeTime(data.get(position).getData().getStart(), "HH:mm") + "-"
                    + TimeUntil.changeTime(data.get(position).getData().getEnd(), "HH:mm");
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tvCourseName.setText(data.get(position).getData().getLessonName());
            contentHolder.tvCourseTime.setText(time);
            contentHolder.tvClassRoom.setText(data.get(position).getData().getClassroomName());
            contentHolder.tvCourseTeacher.setText(data.get(position).getData().getTutorName());
            contentHolder.tvCourseLimitNumber.setText("剩余预约人数:" + data.get(position).getData().getYueKeCanAppNum());
            // Loads the lesson image with a placeholder shown while it loads and a rounding
            // transform created with a value of 5.
            Glide.with(context)
                    .load(data.get(position).getData().getLessonImg())
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(contentHolder.iv);
            contentHolder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // click time.
                    myItemClickListener.onItemClick(view, position, null);
                }
            });

            LogUtils.i();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a header exactly when its title is non-null; every other row is read through
        // getData() as course data.
        return data.get(position).getTitle() != null ? VIEW_TYPE_ITEM_TIME : VIEW_TYPE_ITEM_CONTENT;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Only header rows are pinned; course rows scroll normally.
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }
}
