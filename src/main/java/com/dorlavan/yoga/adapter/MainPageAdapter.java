/*
 * Shows a day's lesson schedule in a RecyclerView, one row per lesson, with start time, name,
 * classroom, teacher, booked count and image. Rows that share the previous row's start time hide
 * the time label and switch to another dot image, so same-time lessons appear grouped. There are
 * two click paths. Tapping the whole item goes to OnItemClickListener through the ViewHolder.
 * Tapping the inner layout goes to RecyclerviewItemOnclick with the row position.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.MainPageBean;
import com.dorlavan.yoga.listen.RecyclerviewItemOnclick;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.TimeUntil;

import java.util.List;

public class MainPageAdapter extends RecyclerView.Adapter<MainPageAdapter.ViewHolder> {
    /**
     * This may be null, in which case getItemCount reports 0.
     */
    private List<MainPageBean.DataBean> dataBeen;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Set after construction, and it may stay null. In that case taps on mainItemll do nothing.
     */
    private RecyclerviewItemOnclick recyclerviewItemOnclick;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }


    public MainPageAdapter(List<MainPageBean.DataBean> dataBeen, Context mContext, OnItemClickListener onItemClickListener) {
        this.dataBeen = dataBeen;
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    /**
     * Replaces the list reference outright rather than appending, and redraws all rows.
     */
    public void updateData(List<MainPageBean.DataBean> data) {
        this.dataBeen = data;
        notifyDataSetChanged();
    }

    public void setRecyclerviewItemOnclick(RecyclerviewItemOnclick recyclerviewItemOnclick) {
        this.recyclerviewItemOnclick = recyclerviewItemOnclick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_mainpage, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MainPageBean.DataBean bean = dataBeen.get(position);
        holder.mainpageTime.setText(TimeUntil.changeTime(bean.getStart(), "HH:mm"));
        holder.lessonName.setText("名称：" + bean.getLessonName());
        holder.classroonName.setText("教室：" + bean.getClassroomName());
        holder.teacherName.setText("教师：" + bean.getTutorName());
        // The booked count is the capacity minus the places still open. For example, 20 places
        // with 5 open shows "已预约：15/20".
        holder.count.setText("已预约：" + (bean.getNumber() - bean.getYueKeCanAppNum()) + "/" + bean.getNumber());

        // The visibility defaults are reset on every bind. A recycled row that was hidden as a
        // duplicate then shows correctly as a group start.
        holder.mainpageTime.setVisibility(View.VISIBLE);
        holder.hidePoint.setVisibility(View.GONE);
        holder.nolPoint.setVisibility(View.VISIBLE);
        // Only the row directly above is compared, by its HH:mm string. Row 0 always shows its
        // time, and a run of equal times shows the time once, at the top.
        if (position > 0) {
            MainPageBean.DataBean dataBean = dataBeen.get(position - 1);
            String time = TimeUntil.changeTime(bean.getStart(), "HH:mm");
            String temp = TimeUntil.changeTime(dataBean.getStart(), "HH:mm");
            if (temp.equals(time)) {
                holder.mainpageTime.setVisibility(View.GONE);
                holder.hidePoint.setVisibility(View.VISIBLE);
                holder.nolPoint.setVisibility(View.GONE);
            }
        }

        // The listener keeps the position from this bind. It is set on mainItemll, which is
        // separate from the item-level listener in the ViewHolder.
        holder.mainItemll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerviewItemOnclick != null) {
                    recyclerviewItemOnclick.onclick(v, position);
                }
            }
        });
        // The default head image is set first so a recycled row does not show the previous
        // lesson's picture. It stays in place when the lesson has no image.
        holder.ivMainheard.setImageDrawable(CommonUtil.getDrawable(R.drawable.default_heardimg));
        if (!TextUtils.isEmpty(bean.getLessonImg())) {
            Glide.with(mContext)
                    .load(bean.getLessonImg())
                    .into(holder.ivMainheard);
        }

    }

    @Override
    public int getItemCount() {
        return dataBeen == null ? 0:dataBeen.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.mainpage_time)
        TextView mainpageTime;
        @BindView(R.id.iv_mainheard)
        RoundedImageView ivMainheard;
        @BindView(R.id.lesson_name)
        TextView lessonName;
        @BindView(R.id.classroon_name)
        TextView classroonName;
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.nol_point)
        ImageView nolPoint;
        @BindView(R.id.hide_point)
        ImageView hidePoint;
        @BindView(R.id.main_itemll)
        LinearLayout mainItemll;

        OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            // The bind must come before any field use, since the fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            this.onItemClickListener = onItemClickListener;
            // Registers the holder itself as the click handler. onClick then forwards the tapped
            // view to the adapter's OnItemClickListener when it is non-null.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v);
            }
        }
    }
}
