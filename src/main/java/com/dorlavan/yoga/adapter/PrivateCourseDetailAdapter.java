/*
 * Drives a RecyclerView that shows one private course. Position 0 is a header built from
 * PrivateCourseDetailData, and every later position is a booked-user row taken from the list at
 * index position minus one. The constructor and updateData supply the data. updateData also keeps
 * a JSON string that the header passes to UpdatePrivateCourseActivity when tapped, and it calls
 * notifyDataSetChanged so all rows rebind. The header lays out three sections of start times as
 * grids five cells wide. User rows show either a status label or sign and cancel buttons, whose
 * taps go to the IPrivateCourseUserInfo callback.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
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
import com.dorlavan.yoga.Activity.course.UpdatePrivateCourseActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.PrivateCourseDetailAppListBean;
import com.dorlavan.yoga.bean.PrivateCourseDetailData;
import com.dorlavan.yoga.bean.ShangwuList;
import com.dorlavan.yoga.bean.WanshangList;
import com.dorlavan.yoga.bean.XiawuList;
import com.dorlavan.yoga.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Uses the base ViewHolder type because it serves two holder classes; onBindViewHolder casts by
 * view type, so getItemViewType and onCreateViewHolder must agree on the type numbers.
 */
public class PrivateCourseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * May be null, in which case only the header is shown; entry n appears at adapter position n +
     * 1.
     */
    private List<PrivateCourseDetailAppListBean> privateCourseDetailAppListBeanList;
    /**
     * Source for the header; while it is null the header holder stays as inflated, with no texts,
     * times or click listener set.
     */
    private PrivateCourseDetailData privateCourseDetailData = null;
    /**
     * Receives sign and cancel taps; it is fixed at construction, and when it is null the user-row
     * buttons get no listeners.
     */
    private IPrivateCourseUserInfo iPrivateCourseUserInfo = null;
    private int isDeleted = 0;
    private String userId = null;
    /**
     * JSON handed to the edit screen; only updateData sets it, so before that call a header tap
     * sends null under the key json.
     */
    private String josn;

    public PrivateCourseDetailAdapter(Context context, PrivateCourseDetailData privateCourseDetailData, List<PrivateCourseDetailAppListBean> list, IPrivateCourseUserInfo iPrivateCourseUserInfo) {
        this.mContext = context;
        this.privateCourseDetailData = privateCourseDetailData;
        this.privateCourseDetailAppListBeanList = list;
        this.iPrivateCourseUserInfo = iPrivateCourseUserInfo;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Replaces all three inputs and redraws every row. The list is stored by reference, so later
     * changes the caller makes to it show only after the next notify.
     */
    public void updateData(String json, PrivateCourseDetailData privateCourseDetailData, List<PrivateCourseDetailAppListBean> list) {
        this.josn = json;
        this.privateCourseDetailData = privateCourseDetailData;
        this.privateCourseDetailAppListBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * View type 0 gets the header layout and any other type gets the user-row layout; passing the
     * parent with attachToRoot false gives the item layout params from the RecyclerView without
     * adding it yet.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new PrivateCourseViewHolder(this.mLayoutInflater.inflate(R.layout.item_privatecourse_info_header, parent, false));
        }
        return new PrivateCourseUserInfoViewHolder(this.mLayoutInflater.inflate(R.layout.item_private_course_userinfo, parent, false));
    }

    /**
     * The header branch ends with a return on every path, so the code after it handles only user
     * rows.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row count of the shangwu grid; the other two sections keep their own local counts.
        int len;
        if (getItemViewType(position) == 0) {
            final PrivateCourseViewHolder viewHolder = (PrivateCourseViewHolder) holder;
            if (this.privateCourseDetailData != null) {
                // The listener is set again on every bind, replacing the earlier one, and it reads
                // josn only at tap time, so it always sends the current value.
                viewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(PrivateCourseDetailAdapter.this.mContext, UpdatePrivateCourseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("json", PrivateCourseDetailAdapter.this.josn);
                        intent.putExtras(bundle);
                        PrivateCourseDetailAdapter.this.mContext.startActivity(intent);
                    }
                });
                viewHolder.tvPrivateCourseTitle.setText(this.privateCourseDetailData.getLessonName());
                // The lesson time is shown with a minutes unit appended.
                viewHolder.tvPrivatecourseTime.setText(this.privateCourseDetailData.getLessonTime() + " 分钟");
                viewHolder.tvPrivatecourseTeacher.setText(this.privateCourseDetailData.getTutorName());
                // Glide loads the image asynchronously into the rounded view and requests it again
                // on each bind.
                Glide.with(this.mContext).load(this.privateCourseDetailData.getLessonImage()).into(viewHolder.itemPrivateCourseImg);
                // All three lists come from getUsingOverlap(), and each may be null or empty.
                List<ShangwuList> shangwuLists = this.privateCourseDetailData.getUsingOverlap().getShangwuList();
                List<XiawuList> xiawuLists = this.privateCourseDetailData.getUsingOverlap().getXiawuList();
                List<WanshangList> wanshangLists = this.privateCourseDetailData.getUsingOverlap().getWanshangList();
                // The wrapper is hidden only when all three lists are null or empty; if any list
                // has an entry, the wrapper is shown and the per-section checks below decide which
                // sections appear.
                if ((shangwuLists == null || shangwuLists.size() <= 0) && ((xiawuLists == null || xiawuLists.size() <= 0) && (wanshangLists == null || wanshangLists.size() <= 0))) {
                    viewHolder.llPrivatecourseTimeView.setVisibility(View.GONE);
                } else {
                    viewHolder.llPrivatecourseTimeView.setVisibility(View.VISIBLE);
                }
                // Formats in the device's default time zone, so the same stored start time can
                // show a different clock time on devices set to other zones.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                // One dimension is reused both as padding inside each cell and as the margin
                // around it.
                int viewMargin = CommonUtil.getDimens(R.dimen.dp5);
                if (shangwuLists == null || shangwuLists.size() <= 0) {
                    viewHolder.llShangwu.setVisibility(View.GONE);
                } else {
                    viewHolder.llShangwu.setVisibility(View.VISIBLE);
                    // Holders are recycled, so the old rows are cleared first; without this, each
                    // rebind would append another copy of the grid.
                    viewHolder.llShangwuView.removeAllViews();
                    int shangWuItem = shangwuLists.size();
                    // The row count is the ceiling of size over five: for 7 times, 7 % 5 is 2, so
                    // len is 7 / 5 + 1 = 2 rows, and for 10 times it is exactly 2.
                    if (shangwuLists.size() % 5 == 0) {
                        len = shangwuLists.size() / 5;
                    } else {
                        len = (shangwuLists.size() / 5) + 1;
                    }
                    for (int i = 0; i < len; i++) {
                        LinearLayout shangwuLine = new LinearLayout(this.mContext);
                        shangwuLine.setOrientation(LinearLayout.HORIZONTAL);
                        for (int j = 0; j < 5; j++) {
                            // Flat index of this cell; in the 7-item example, row 1 covers indices
                            // 5 to 9, and only 5 and 6 are real.
                            int itemNum = (i * 5) + j;
                            TextView tvTime = new TextView(this.mContext);
                            tvTime.setBackgroundResource(R.drawable.item_privatecourse_time_red_status_backgroup);
                            // Real cells show the start time. startTime is treated as seconds and
                            // multiplied by 1000L to give the milliseconds that Date expects, with
                            // the product computed as a long.
                            if (itemNum < shangWuItem) {
                                tvTime.setText(sdf.format(new Date(shangwuLists.get((i * 5) + j).getStartTime() * 1000L)));
                            } else {
                                // Padding cells get filler text and stay INVISIBLE rather than
                                // GONE, so they keep their share of the row and the last row's
                                // cells line up with the full rows above.
                                tvTime.setText("测试");
                                tvTime.setVisibility(View.INVISIBLE);
                            }
                            tvTime.setTextColor(CommonUtil.getColor(R.color.title_color));
                            tvTime.setPadding(viewMargin, viewMargin, viewMargin, viewMargin);
                            tvTime.setGravity(Gravity.CENTER);
                            // The equal weight of 1.0 on all five cells splits the row's spare
                            // width evenly among them.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                            layoutParams.setMargins(viewMargin, viewMargin, viewMargin, viewMargin);
                            shangwuLine.addView(tvTime, layoutParams);
                        }
                        // Added without layout params, so this row takes the inner container's
                        // defaults, unlike the other two sections, which ask for full width.
                        viewHolder.llShangwuView.addView(shangwuLine);
                    }
                }
                // Builds the same grid as the shangwu section, for the xiawu list.
                if (xiawuLists == null || xiawuLists.size() <= 0) {
                    viewHolder.llXiaWu.setVisibility(View.GONE);
                } else {
                    viewHolder.llXiaWu.setVisibility(View.VISIBLE);
                    viewHolder.llXiawuView.removeAllViews();
                    int xiawuItem = xiawuLists.size();
                    // Ceiling of size over five again: 3 times give 3 / 5 + 1 = 1 row, with two
                    // padding cells.
                    int xiawuLen = xiawuLists.size() % 5 == 0 ? xiawuLists.size() / 5 : (xiawuLists.size() / 5) + 1;
                    for (int i = 0; i < xiawuLen; i++) {
                        LinearLayout xiawuLine = new LinearLayout(this.mContext);
                        xiawuLine.setOrientation(LinearLayout.HORIZONTAL);
                        for (int j = 0; j < 5; j++) {
                            int itemNum = (i * 5) + j;
                            TextView tvTime = new TextView(this.mContext);
                            tvTime.setBackgroundResource(R.drawable.item_privatecourse_time_red_status_backgroup);
                            if (itemNum < xiawuItem) {
                                tvTime.setText(sdf.format(new Date(xiawuLists.get((i * 5) + j).getStartTime() * 1000L)));
                            } else {
                                tvTime.setText("测试");
                                tvTime.setVisibility(View.INVISIBLE);
                            }
                            tvTime.setTextColor(CommonUtil.getColor(R.color.title_color));
                            tvTime.setPadding(viewMargin, viewMargin, viewMargin, viewMargin);
                            tvTime.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                            layoutParams.setMargins(viewMargin, viewMargin, viewMargin, viewMargin);
                            xiawuLine.addView(tvTime, layoutParams);
                        }
                        // Each row gets full width so the weighted cells spread across the whole
                        // container.
                        viewHolder.llXiawuView.addView(xiawuLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                // This is the last section, so returning early when it is empty skips nothing
                // else.
                if (wanshangLists == null || wanshangLists.size() <= 0) {
                    viewHolder.llWanshang.setVisibility(View.GONE);
                    return;
                }
                viewHolder.llWanshang.setVisibility(View.VISIBLE);
                viewHolder.llWanshangView.removeAllViews();
                int wanshangItem = wanshangLists.size();
                // For example, 12 times give 12 / 5 + 1 = 3 rows, the last holding two times and
                // three padding cells.
                int wanshangLen = wanshangLists.size() % 5 == 0 ? wanshangLists.size() / 5 : (wanshangLists.size() / 5) + 1;
                for (int i = 0; i < wanshangLen; i++) {
                    LinearLayout wanshangLine = new LinearLayout(this.mContext);
                    wanshangLine.setOrientation(LinearLayout.HORIZONTAL);
                    for (int j = 0; j < 5; j++) {
                        int itemNum = (i * 5) + j;
                        TextView tvTime = new TextView(this.mContext);
                        tvTime.setBackgroundResource(R.drawable.item_privatecourse_time_red_status_backgroup);
                        if (itemNum < wanshangItem) {
                            tvTime.setText(sdf.format(new Date(wanshangLists.get((i * 5) + j).getStartTime() * 1000L)));
                        } else {
                            tvTime.setText("测试");
                            tvTime.setVisibility(View.INVISIBLE);
                        }
                        tvTime.setTextColor(CommonUtil.getColor(R.color.title_color));
                        tvTime.setPadding(viewMargin, viewMargin, viewMargin, viewMargin);
                        tvTime.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        layoutParams.setMargins(viewMargin, viewMargin, viewMargin, viewMargin);
                        wanshangLine.addView(tvTime, layoutParams);
                    }
                    viewHolder.llWanshangView.addView(wanshangLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return;
            }
            // Reached only while the header data is null.
            return;
        }
        // User rows show the date together with the time, again in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (getItemViewType(position) == 1) {
            // Position 0 is the header, so position n reads list entry n - 1; getItemCount adds
            // one for the header, so the last position maps to the last entry.
            final PrivateCourseDetailAppListBean dataBean = this.privateCourseDetailAppListBeanList.get(position - 1);
            PrivateCourseUserInfoViewHolder viewHolder = (PrivateCourseUserInfoViewHolder) holder;
            viewHolder.itemUserName.setText(dataBean.getUsername());
            viewHolder.itemUserMobile.setText("(" + dataBean.getMobile() + ")");
            // The avatar is always hidden, and the sex icon is never set here.
            viewHolder.userInfoImg.setVisibility(View.GONE);
            viewHolder.itemUserAppTime.setText(sdf.format(new Date(dataBean.getStartTime() * 1000L)));
            // Logs the raw status of each user row as it is bound.
            Log.i("test", "signStatus = " + dataBean.getSign_status());
            // Every branch sets all three views, because a recycled holder may still show another
            // user's state. Statuses 1 and 2 show only the status label, each with its own fixed
            // text; 0 shows the two action buttons; any other value hides all three.
            if (dataBean.getSign_status() == 1) {
                viewHolder.btUserinfoStatus.setText("已签到");
                viewHolder.btUserinfoStatus.setVisibility(View.VISIBLE);
                viewHolder.btUserinfoSign.setVisibility(View.GONE);
                viewHolder.btUserinfoCancel.setVisibility(View.GONE);
            } else if (dataBean.getSign_status() == 2) {
                viewHolder.btUserinfoStatus.setText("已取消");
                viewHolder.btUserinfoStatus.setVisibility(View.VISIBLE);
                viewHolder.btUserinfoSign.setVisibility(View.GONE);
                viewHolder.btUserinfoCancel.setVisibility(View.GONE);
            } else if (dataBean.getSign_status() == 0) {
                viewHolder.btUserinfoStatus.setVisibility(View.GONE);
                viewHolder.btUserinfoSign.setVisibility(View.VISIBLE);
                viewHolder.btUserinfoCancel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btUserinfoStatus.setVisibility(View.GONE);
                viewHolder.btUserinfoSign.setVisibility(View.GONE);
                viewHolder.btUserinfoCancel.setVisibility(View.GONE);
            }
            // dataBean is final, so each listener keeps the entry from this bind, and rebinding
            // the holder replaces both listeners. The ids go out as strings via String.valueOf,
            // the entry's id first and its user id second.
            if (this.iPrivateCourseUserInfo != null) {
                viewHolder.btUserinfoSign.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        PrivateCourseDetailAdapter.this.iPrivateCourseUserInfo.onClickSign(String.valueOf(dataBean.getId()), String.valueOf(dataBean.getUser_id()));
                    }
                });
                viewHolder.btUserinfoCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        PrivateCourseDetailAdapter.this.iPrivateCourseUserInfo.onClickCancel(String.valueOf(dataBean.getId()), String.valueOf(dataBean.getUser_id()));
                    }
                });
            }
        }
    }

    /**
     * Only position 0 is the header; every other position is a user row.
     */
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * One more than the list size, to make room for the header; a null list counts as empty, so
     * the adapter always has at least the header row.
     */
    public int getItemCount() {
        int i;
        if (this.privateCourseDetailAppListBeanList == null) {
            i = 0;
        } else {
            i = this.privateCourseDetailAppListBeanList.size();
        }
        return i + 1;
    }

    /**
     * Holds the views of one booked-user row, which ButterKnife finds in the constructor.
     */
    public static class PrivateCourseUserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bt_userinfo_cancel)
        TextView btUserinfoCancel = null;
        @BindView(R.id.bt_userinfo_sign)
        TextView btUserinfoSign = null;
        @BindView(R.id.bt_userinfo_status)
        TextView btUserinfoStatus = null;
        @BindView(R.id.item_user_app_time)
        TextView itemUserAppTime = null;
        @BindView(R.id.item_user_mobile)
        TextView itemUserMobile = null;
        @BindView(R.id.item_user_name)
        TextView itemUserName = null;
        @BindView(R.id.item_user_sex)
        ImageView itemUserSex = null;
        @BindView(R.id.item_user_img)
        RoundedImageView userInfoImg = null;

        /**
         * Field initializers run before this body, so bind replaces their null defaults with the
         * found views.
         */
        public PrivateCourseUserInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of the header item, including the three section containers and their inner
     * grids.
     */
    public static class PrivateCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout mLinearLayout;
        @BindView(R.id.item_private_course_img)
        RoundedImageView itemPrivateCourseImg = null;
        @BindView(R.id.ll_privatecourse_time_view)
        LinearLayout llPrivatecourseTimeView = null;
        @BindView(R.id.ll_shangwu)
        LinearLayout llShangwu = null;
        @BindView(R.id.ll_shangwu_view)
        LinearLayout llShangwuView = null;
        @BindView(R.id.ll_wanshang)
        LinearLayout llWanshang = null;
        @BindView(R.id.ll_wanshang_view)
        LinearLayout llWanshangView = null;
        @BindView(R.id.ll_xiawu)
        LinearLayout llXiaWu = null;
        @BindView(R.id.ll_xiawu_view)
        LinearLayout llXiawuView = null;
        @BindView(R.id.tv_privatecourse_teacher)
        TextView tvPrivatecourseTeacher = null;
        @BindView(R.id.tv_privatecourse_time)
        TextView tvPrivatecourseTime = null;
        @BindView(R.id.tv_privatecourse_title)
        TextView tvPrivateCourseTitle = null;

        /**
         * Every bound id is required, so inflating a header layout that lacks one fails here.
         */
        public PrivateCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the user-row buttons; both receive the entry's id and its user id as strings.
     */
    public interface IPrivateCourseUserInfo {
        void onClickCancel(String id, String userId);

        void onClickSign(String id, String userId);
    }
}
