/*
 * Shows the sign-up list of a course in one of two modes chosen by type. An empty type uses
 * CourseDetails with item_coursedetail, and a non-empty type, which only the second constructor
 * sets, uses MarketDetailBean with item_course_detail_2. Every bind sorts that mode's list in
 * place by status and then takes the entry at the given position, so positions passed to the
 * CourseDetailItemOnclick callbacks refer to the sorted order. Because holders are reused,
 * resetBackground restores a button's background before each row's status restyles it. updateData
 * and updateMarketData swap the source and redraw.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CourseDetails;
import com.dorlavan.yoga.bean.MarketDetailBean;
import com.dorlavan.yoga.listen.CourseDetailItemOnclick;
import com.dorlavan.yoga.util.CommonUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vip.devkit.library.Logcat;

/**
 * 课程详情RecyclerView Adapter
 *
 */

public class CourseDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Source for the course mode; while it is null, getItemCount returns 0.
     */
    private CourseDetails courseDetails;
    /**
     * Source for the market mode, set by the second constructor or by updateMarketData.
     */
    private MarketDetailBean marketDetailBean;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private CourseDetailItemOnclick courseDetailItemOnclick;
    /**
     * A non-empty value selects the market mode in onCreateViewHolder, onBindViewHolder and
     * getItemCount alike.
     */
    private String type;

    public CourseDetailAdapter(CourseDetails courseDetails, Context mContext, CourseDetailItemOnclick courseDetailItemOnclick) {
        this.courseDetails = courseDetails;
        this.mContext = mContext;
        this.courseDetailItemOnclick = courseDetailItemOnclick;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public CourseDetailAdapter(Context mContext, CourseDetailItemOnclick courseDetailItemOnclick, MarketDetailBean marketDetailBean, String type) {
        this.mContext = mContext;
        this.courseDetailItemOnclick = courseDetailItemOnclick;
        this.marketDetailBean = marketDetailBean;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    /**
     * 更新数据
     *
     * @param data
     */
    public void updateData(CourseDetails data) {
        courseDetails = data;
        notifyDataSetChanged();
    }

    public void updateMarketData(MarketDetailBean data) {
        this.marketDetailBean = data;
        notifyDataSetChanged();
    }

    public void setCourseDetailItemOnclick(CourseDetailItemOnclick courseDetailItemOnclick) {
        this.courseDetailItemOnclick = courseDetailItemOnclick;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!TextUtils.isEmpty(type)) {
            return new BaseViewHolder(mLayoutInflater.inflate(R.layout.item_course_detail_2, parent, false));
        } else {
            return new BaseViewHolder(mLayoutInflater.inflate(R.layout.item_coursedetail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (TextUtils.isEmpty(type)) {
            List<CourseDetails.DataBean.CourseAppListBean> courseAppListBeans = courseDetails.getData().getCourseAppList();
            // Sorts the bean's own list on every bind by subtracting statuses, so rows signed up
            // but not checked in (0) come first, then checked-in (1), then cancelled (2).
            // Collections.sort is stable, so equal statuses keep their relative order. The list
            // size does not change, so getItemCount stays consistent.
            Collections.sort(courseAppListBeans, new Comparator<CourseDetails.DataBean.CourseAppListBean>() {
                @Override
                public int compare(CourseDetails.DataBean.CourseAppListBean arg0, CourseDetails.DataBean.CourseAppListBean arg1) {
                    return arg0.getStatus() - arg1.getStatus();
                }
            });

            final CourseDetails.DataBean.CourseAppListBean courseAppListBean = courseAppListBeans.get(position);
            // Sets the default avatar first, so a reused holder whose entry has no URL does not
            // keep the previous row's image.
            holder.setImageDrawable(R.id.item_course_heard, CommonUtil.getDrawable(R.drawable.default_heardimg));
            if (!TextUtils.isEmpty(courseAppListBean.getHeadpicUrl())) {
                Glide.with(mContext).load(courseAppListBean.getHeadpicUrl()).into((ImageView) holder.getView(R.id.item_course_heard));
            }
            holder.setText(R.id.item_course_name, courseAppListBean.getUsername())
                    .setText(R.id.item_course_phone, courseAppListBean.getMobile());
            // Undoes the gray background that status 2 paints, before this row's status is
            // applied.
            resetBackground(holder.getView(R.id.item_course_cancel));
            //status :0:已报名未签到;1:已签到 ;2:已取消
            if (courseAppListBean.getStatus() == 0) {
                holder.getView(R.id.item_course_sign).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_course_cancel).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_course_sign, "签到").setText(R.id.item_course_cancel, "取消");
                holder.getView(R.id.item_course_sign).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView t = holder.getView(R.id.item_course_sign);
                        // Fires only while the button still shows the sign-in label. Statuses 1
                        // and 2 relabel the button without removing a listener left from an
                        // earlier status-0 bind, so this check stops those rows from signing in
                        // again.
                        if (!TextUtils.isEmpty(t.getText().toString()) && t.getText().toString().equals("签到")) {
                            courseDetailItemOnclick.signOnclick(view, position);

                        }
                    }
                });
                holder.getView(R.id.item_course_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is the index in the sorted list.
                        courseDetailItemOnclick.cancelOnclick(view, position);
                    }
                });
            }
            //如果为签到，未取消
            else if (courseAppListBean.getStatus() == 1) {
                holder.setText(R.id.item_course_sign, "已签到").setText(R.id.item_course_cancel, "取消");
                holder.getView(R.id.item_course_sign).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_course_cancel).setVisibility(View.GONE);

            }
            //已签到已经取消
            else if (courseAppListBean.getStatus() == 2) {
                holder.setText(R.id.item_course_sign, "已签到").setText(R.id.item_course_cancel, "已取消");
                holder.getView(R.id.item_course_sign).setVisibility(View.GONE);
                holder.getView(R.id.item_course_cancel).setVisibility(View.VISIBLE);
                TextView textView = holder.getView(R.id.item_course_cancel);
                // The gray background stays until resetBackground restores the original on this
                // view's next bind.
                textView.setBackgroundColor(CommonUtil.getColor(R.color.secondary_text_color));
                textView.setVisibility(View.GONE);
            }
        } else {
            List<MarketDetailBean.DataBean.MarketCourseAppListBean> marketCourseAppListBeans = marketDetailBean.getData().getMarketCourseAppList();
            Collections.sort(marketCourseAppListBeans, new Comparator<MarketDetailBean.DataBean.MarketCourseAppListBean>() {
                @Override
                public int compare(MarketDetailBean.DataBean.MarketCourseAppListBean arg0, MarketDetailBean.DataBean.MarketCourseAppListBean arg1) {
                    // Same ordering for the market list, using sign_status: 0 unsigned, 1 signed,
                    // 2 cancelled.
                    return arg0.getSign_status() - arg1.getSign_status();
                }
            });

            MarketDetailBean.DataBean.MarketCourseAppListBean marketCourseAppListBean = marketCourseAppListBeans.get(position);
            String sex = "";
            // A sex value of 1 maps to the male label, and any other value maps to the female
            // label.
            if (marketCourseAppListBean.getSex() == 1) {
                sex = "男";
            } else {
                sex = "女";
            }
            holder.setText(R.id.item_course_name, marketCourseAppListBean.getUsername() + "")
                    .setText(R.id.item_course_phone, marketCourseAppListBean.getMobile() + "")
                    .setText(R.id.tv_address, marketCourseAppListBean.getAddress())
                    .setText(R.id.tv_sex, sex + "")
            ;
            // Default avatar first, for the same reuse reason as in the course mode.
            holder.setImageDrawable(R.id.item_course_heard, CommonUtil.getDrawable(R.drawable.default_heardimg));
            if (!TextUtils.isEmpty(marketCourseAppListBean.getAvatar_url())) {
                Glide.with(mContext).load(marketCourseAppListBean.getAvatar_url()).into((ImageView) holder.getView(R.id.item_course_heard));
            }
            TextView tv = holder.getView(R.id.item_course_sign);
            tv.setVisibility(View.VISIBLE);
            // Only sign_status 0 sets a listener, so clearing it here keeps a reused holder from
            // carrying a sign-in tap into another status.
            tv.setOnClickListener(null);
            resetBackground(tv);
            //sign_status:签到状态 0:未签到 1:已签到 2:已取消
            Logcat.e("-----------" + marketCourseAppListBean.getSign_status()+"/"+marketCourseAppListBean.getConfirm_status());
            if (marketCourseAppListBean.getSign_status() == 0) {
                tv.setText("签到");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        courseDetailItemOnclick.signOnclick(view, position);

                    }
                });
            } else if (marketCourseAppListBean.getSign_status() == 1) {
                tv.setText("已签到");
            } else if (marketCourseAppListBean.getSign_status() == 2) {
                tv.setText("已取消");
                tv.setBackgroundColor(CommonUtil.getColor(R.color.secondary_text_color));
            }

        }

    }

    /**
     * Restores the background the view was inflated with, saving it on first use.
     */
    private static void resetBackground(View view) {
        // The tag is keyed by the view's own id. The first call stores the current background
        // wrapped in a one-element array, which lets a null background be saved and still be told
        // apart from nothing saved yet. Later calls put that drawable back.
        Object saved = view.getTag(view.getId());
        if (saved instanceof Drawable[]) {
            view.setBackgroundDrawable(((Drawable[]) saved)[0]);
        } else {
            view.setTag(view.getId(), new Drawable[]{view.getBackground()});
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 only when the bean for the current mode is null; its data and list are read
        // without checks.
        if (TextUtils.isEmpty(type)) {
            return courseDetails == null ? 0 : courseDetails.getData().getCourseAppList().size();

        } else {
            return marketDetailBean == null ? 0 : marketDetailBean.getData().getMarketCourseAppList().size();
        }
    }


}
