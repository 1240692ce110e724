/*
 * Shows a flat list of private course entries in a RecyclerView. An entry with a head value is
 * drawn as a teacher header, and one without it as a course row. Entries come from the constructor
 * or from update and are read by position in onBindViewHolder, which also sets each header's fold
 * button from the entry that follows it. Fold and detail taps go to the supplied callback with the
 * bound position, and a fold tap also flips the button between its open and closed look.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.PrivateCourseList;
import com.dorlavan.yoga.listen.PrivateCourseOnclick;
import com.dorlavan.yoga.util.CommonUtil;

import java.util.List;

public class PrivateCourseAdapter extends RecyclerView.Adapter<PrivateCourseAdapter.ViewHolder> {
    /**
     * Built once from mContext in the constructor and reused to inflate every row.
     */
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Flat entry list; it may be null, which getItemCount reports as zero rows.
     */
    private List<PrivateCourseList.DataBean.CourseListBean> courseListBeen;
    private PrivateCourseOnclick privateCourseOnclick;

    public PrivateCourseAdapter(PrivateCourseOnclick privateCourseOnclick, Context context, List<PrivateCourseList.DataBean.CourseListBean> courseListBeen) {
        this.privateCourseOnclick = privateCourseOnclick;
        this.mContext = context;
        this.courseListBeen = courseListBeen;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps in the new list and redraws every row, since notifyDataSetChanged reports no per-item
     * changes.
     */
    public void update(List<PrivateCourseList.DataBean.CourseListBean> courseListBeen) {
        this.courseListBeen = courseListBeen;
        notifyDataSetChanged();
    }

    @Override
    public PrivateCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_privatecourse_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PrivateCourseList.DataBean.CourseListBean courseListBean = courseListBeen.get(position);
        // A non-empty head marks a header entry, so the course block is hidden and the header
        // shown; otherwise the reverse. Each branch sets both blocks, so a recycled row never
        // keeps both visible.
        if (!TextUtils.isEmpty(courseListBean.getHead())) {
            holder.privatecourseItem.setVisibility(View.GONE);
            holder.privatecourseHead.setVisibility(View.VISIBLE);
        } else {
            holder.privatecourseItem.setVisibility(View.VISIBLE);
            holder.privatecourseHead.setVisibility(View.GONE);
        }
        // A null or empty image falls back to the default picture; otherwise Glide loads the image
        // into the round view.
        if (TextUtils.isEmpty(courseListBean.getImage())) {
            holder.itemPrivatecourseHeard.setImageDrawable(CommonUtil.getDrawable(R.drawable.default_heardimg));
        } else {
            Glide.with(mContext).load(courseListBean.getImage()).into(holder.itemPrivatecourseHeard);
        }
            // The teacher and course name views both take getName; the head value above only picks
            // which block is visible.
            holder.privatecourseTeachername.setText(courseListBean.getName());
            holder.privatecourseName.setText(courseListBean.getName());
            // For a time of 60 this shows "/60mins".
            holder.privatecourseTime.setText("/" + courseListBean.getTime() + "mins");
            // Sex 1 picks the man icon; any other value, including 0, picks the woman icon.
            if (courseListBean.getSex() == 1) {
                holder.privatecourseSex.setImageDrawable(CommonUtil.getDrawable(R.drawable.man));
            } else {
                holder.privatecourseSex.setImageDrawable(CommonUtil.getDrawable(R.drawable.woman));
            }
            // A head row is open when its courses follow it in the list.
            applyFold(holder.privatecourseFold, position + 1 < courseListBeen.size() && TextUtils.isEmpty(courseListBeen.get(position + 1).getHead()));
            // The tap flips the label by comparing its current text with the open-state label,
            // then reports the position to onFoldclick. With no callback set, nothing changes.
            holder.privatecourseFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (privateCourseOnclick != null) {
                        if(holder.privatecourseFold.getText().equals("收起")){
                            holder.privatecourseFold.setText("查看课程");
                            holder.privatecourseFold.setTextColor(CommonUtil.getColor(R.color.white));
                            holder.privatecourseFold.setBackground(CommonUtil.getDrawable(R.drawable.market_title_shape));
                        }else {
                            holder.privatecourseFold.setText("收起");
                            holder.privatecourseFold.setTextColor(CommonUtil.getColor(R.color.title_color));
                            holder.privatecourseFold.setBackground(CommonUtil.getDrawable(R.drawable.market_fold));
                        }
                        privateCourseOnclick.onFoldclick(view, position);
                    }
                }
            });

            // Reports detail taps with the position captured at bind time; taps are ignored when
            // no callback was given.
            holder.privatecourseDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (privateCourseOnclick != null) {
                        privateCourseOnclick.onDetailclick(view, position);
                    }
                }
            });

    }


    /**
     * Gives the fold button its open or closed text, colour and background, the same two sets the
     * click handler flips between. Example: entries [header A, course, header B] give header A
     * open, and header B, which ends the list, closed.
     */
    private void applyFold(TextView fold, boolean open) {
        if (open) {
            fold.setText("收起");
            fold.setTextColor(CommonUtil.getColor(R.color.title_color));
            fold.setBackground(CommonUtil.getDrawable(R.drawable.market_fold));
        } else {
            fold.setText("查看课程");
            fold.setTextColor(CommonUtil.getColor(R.color.white));
            fold.setBackground(CommonUtil.getDrawable(R.drawable.market_title_shape));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind ever reads from it.
        return courseListBeen == null ? 0 : courseListBeen.size();
    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields in the constructor, and each
     * id must exist in the row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_privatecourse_heard)
        RoundedImageView itemPrivatecourseHeard;
        @BindView(R.id.privatecourse_teachername)
        TextView privatecourseTeachername;
        @BindView(R.id.privatecourse_sex)
        ImageView privatecourseSex;
        @BindView(R.id.privatecourse_fold)
        TextView privatecourseFold;
        @BindView(R.id.privatecourse_head)
        LinearLayout privatecourseHead;
        @BindView(R.id.privatecourse_name)
        TextView privatecourseName;
        @BindView(R.id.privatecourse_time)
        TextView privatecourseTime;
        @BindView(R.id.privatecourse_detail)
        TextView privatecourseDetail;
        @BindView(R.id.privatecourse_item)
        RelativeLayout privatecourseItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
