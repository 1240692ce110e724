/*
 * Shows one flat list of teamCourseBean entries in a RecyclerView as two kinds of row: header rows
 * and course rows. A row is a header whenever its bean's title is non-null. getItemViewType
 * decides this, and onCreateViewHolder, onBindViewHolder and isPinnedPosition all rely on it, so
 * headers are also the rows that stay pinned. Course rows show the lesson name, an hour range,
 * room, tutor, bookable count and a rounded image. A tap on a course row is passed to the
 * registered MyItemClickListener with the row's adapter position.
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

import java.util.List;

public class PrivateCourseAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * The adapter reads this list in place; replace it through setData so the RecyclerView is told
     * to redraw.
     */
    private List<teamCourseBean> data;
    Context context;
    private static final  int VIEW_TYPE_ITEM_TIME    = 0;
    private static final  int VIEW_TYPE_ITEM_CONTENT = 1;
    private MyItemClickListener myItemClickListener;

    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    /**
     * data may be null; getItemCount then reports zero rows.
     */
    public PrivateCourseAdapter(List<teamCourseBean> data, Context context) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<teamCourseBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows use the title layout; every other view type gets a course row.
        if (viewType == VIEW_TYPE_ITEM_TIME) {//时间轴
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linear_title, parent, false));
        }
        return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Re-derives the type from the bean so the cast below matches the holder that
        // onCreateViewHolder built for this type.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.mTextTitle.setText(data.get(position).getTitle());
        } else {
            // Course rows are assumed to carry a non-null getData() object with start and end
            // strings.
            String startt = data.get(position).getData().getStart();
            String endt = data.get(position).getData().getEnd();
            // Characters 11 and 12 are taken as the hour, as in a "yyyy-MM-dd HH:mm:ss" string.
            // Start "…09:30:00" and end "…10:30:00" give "09-10". Both strings need at least 13
            // characters, otherwise substring throws.
            String time = (startt.substring(11, 13)+"-"+endt.substring(11, 13));
            LogUtils.i("start:"+startt+"end:"+endt);
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tvCourseName.setText(data.get(position).getData().getLessonName());
            contentHolder.tvCourseTime.setText(time);
            contentHolder.tvClassRoom.setText(data.get(position).getData().getClassroomName());
            contentHolder.tvCourseTeacher.setText(data.get(position).getData().getTutorName());
            contentHolder.tvCourseLimitNumber.setText("可预约人数:" + data.get(position).getData().getNumber());
            Glide.with(context).load(data.get(position).getData().getLessonImg())
                    .placeholder(R.drawable.default_heardimg)
                    .transform(new GlideRoundTransform(context, 5)).into(contentHolder.iv);
            // The listener is created at bind time and captures this position. A tap calls
            // myItemClickListener directly, so setOnItemClickListener must be called before any
            // course row can be clicked.
            contentHolder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myItemClickListener.onItemClick(v, position, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null data shows an empty list instead of throwing, which also keeps getItemViewType from
        // being called on null.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null title, even an empty one, makes the row a header and pins it.
        return (data.get(position).getTitle() != null) ? VIEW_TYPE_ITEM_TIME : VIEW_TYPE_ITEM_CONTENT;

    }

    /**
     * Views are filled by ButterKnife through the generated ViewBinding, so these package-private
     * fields must keep their names and types.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.rl_main)
        RelativeLayout rl_main;

        ContentHolder(View itemView) {
            super(itemView);
            // Binds against itemView, so the ids must belong to item_appointment_course.
            ButterKnife.bind(this, itemView);
        }

    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;

        TitleHolder(View itemView) {
            super(itemView);
            // Looks the title view up by hand instead of through ButterKnife.
            mTextTitle = (TextView) itemView.findViewById(R.id.text_adapter_title_name);
        }

    }


    /**
     * 判断当前item是否为悬停的item
     */
    @Override
    public boolean isPinnedPosition(int position) {
        // 标题类型的item为悬停item
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }
}
