/*
 * Shows a user's details as one RecyclerView list that mixes a personal-info row, membership-card
 * rows, lesson rows and title rows. Each UserInfoListBean carries a type number that
 * getItemViewType returns; onCreateViewHolder turns it into a layout and holder, and
 * onBindViewHolder fills that holder from the matching part of the bean. The holders get their
 * views through ButterKnife. setUserInfo supplies the user id and deleted flag that the title row
 * at position 0 uses for its status button, whose click reports both through IUserInfo.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.UserInfoListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private View.OnClickListener onClickListener;

    /**
     * Rows in display order; may be null, in which case getItemCount reports zero rows and nothing
     * else reads it.
     */
    private List<UserInfoListBean> userInfoListBeanList = null;
    private final LayoutInflater mLayoutInflater;


    /**
     * iUserInfo may be null; the status button is then shown but gets no click action.
     */
    public UserInfoAdapter(Context mContext, List<UserInfoListBean> userInfoListBeanList, View.OnClickListener onClickListener,IUserInfo iUserInfo) {
        this.mContext = mContext;// 上下文
        this.userInfoListBeanList = userInfoListBeanList;
        this.onClickListener = onClickListener;
        this.iUserInfo = iUserInfo;

        // Built once and reused to inflate every row layout.
        mLayoutInflater = LayoutInflater.from(mContext);// 转换器
    }

    /**
     * Declared below the constructor, but Java runs field initializers before the constructor
     * body, so this null does not overwrite the constructor's assignment.
     */
    private IUserInfo iUserInfo = null;
    /**
     * 1 selects the add_del_status_user_info label for the status button; any other value selects
     * del_user_info.
     */
    private int isDeleted = 0;
    private String userId = null;

    /**
     * Does not refresh the list, so the button label changes only when the title row is bound
     * again; the click handler, though, reads these fields at click time and sees new values at
     * once.
     */
    public void setUserInfo(String userId,int isDeleted){
        this.userId = userId;
        this.isDeleted = isDeleted;
    }

    /**
     * Keeps the caller's list itself, not a copy, then redraws every row.
     */
    public void updateData(List<UserInfoListBean> userInfoListBeanList){
        this.userInfoListBeanList = userInfoListBeanList;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the info row, 1 a card, 2 a lesson; every other type, 3 and 4 included, gets a
        // TitleViewHolder.
        return viewType == 0 ? new UserInfoViewHolder(mLayoutInflater.inflate(R.layout.item_user_info, parent, false)) :
                viewType == 1 ? new UserCardViewHolder(mLayoutInflater.inflate(R.layout.item_usercard, parent, false)) :
                        viewType == 2 ? new CourseViewHolder(mLayoutInflater.inflate(R.layout.item_userinfo_usercard, parent, false)) :
                                new TitleViewHolder(mLayoutInflater.inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null here.
        UserInfoListBean dataBean = userInfoListBeanList.get(position);

        // Each branch casts holder to the class onCreateViewHolder built for the same type; a row
        // whose type changes without a rebuild would fail the cast.
        if(getItemViewType(position) == 1){//会员卡

            UserCardViewHolder viewHolder = (UserCardViewHolder) holder;
            viewHolder.itemUsercardName.setText(dataBean.getCardBean().getName());
            viewHolder.itemUsercardPrice.setText("￥ "+dataBean.getCardBean().getPrice());
            // Category 1 shows an unlimited count; any other category shows has_time as the
            // remaining uses.
            if(dataBean.getCardBean().getCategory_id() == 1){
                viewHolder.itemUsercardTime.setText("有效次数：无限制");
            }else{
                viewHolder.itemUsercardTime.setText("有效次数："+dataBean.getCardBean().getHas_time());
            }

            // SimpleDateFormat uses the device time zone; an expire time of 86400 gives 86,400,000
            // ms, shown as 1970-01-02 in UTC.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // Expire time is in seconds, so it is scaled to milliseconds.
            String t1 = formatter.format(new Date(dataBean.getCardBean().getExpire_time() * 1000));

            viewHolder.itemUsercardTerm.setText("有效期："+t1);

        }else if(getItemViewType(position) == 0){
            UserInfoViewHolder viewHolder = (UserInfoViewHolder) holder;

            viewHolder.tvUserNameTitle.setText(dataBean.getUserBean().getName());
            viewHolder.tvUserMobileTitle.setText(dataBean.getUserBean().getMobile());
            viewHolder.tvUsermailboxTitle.setText(dataBean.getUserBean().getMailbox());
            viewHolder.tvUserAddressTitle.setText(dataBean.getUserBean().getAddress());
            viewHolder.tvUserIdcardTitle.setText(dataBean.getUserBean().getId_card());
            viewHolder.tvUserRemarksTitle.setText(dataBean.getUserBean().getRemarks());
            viewHolder.tvUserBirthdayTitle.setText(dataBean.getUserBean().getBirthday());

            // Sex 2 picks the woman icon; any other value, including unset, picks the man icon.
            if(dataBean.getUserBean().getSex() == 2){//女
                viewHolder.itemUserSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.woman));
            }else{
                viewHolder.itemUserSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.man));
            }

        }else if(getItemViewType(position) == 2){//课程
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            viewHolder.itemLessonTitle.setText(dataBean.getLessonBean().getLesson_name());
            // Start and end are in seconds like the card expiry; the start shows date and time,
            // the end only time, giving "yyyy-MM-dd HH:mm - HH:mm".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String t1 = formatter.format(new Date(dataBean.getLessonBean().getStart_time() * 1000));

            SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm");
            String t2 = formatter1.format(new Date(dataBean.getLessonBean().getEnd_time() * 1000));

            viewHolder.itemLessonTime.setText(t1+" - "+t2);
            // Red is set first on every bind because recycled holders may still carry the gray
            // background of a previous row.
            viewHolder.itemLessonStatus.setBackground(mContext.getResources().getDrawable(R.drawable.item_course_red_status_backgroup));

            String statusStr = "未开始";
            if(dataBean.getLessonBean().getStatus() == 2){
                statusStr = "已取消";
                viewHolder.itemLessonStatus.setBackground(mContext.getResources().getDrawable(R.drawable.item_course_gray_status_backgroup));
            }else{
                // Current time in seconds, to compare with the lesson's second-based times.
                long times = System.currentTimeMillis()/1000;
                // Strict comparisons: with start 1000, end 4600 and now 2000 the lesson is in
                // progress; at now exactly 1000 neither test holds and it stays "not started".
                if(dataBean.getLessonBean().getStart_time()<times && dataBean.getLessonBean().getEnd_time()>times){
                    statusStr = "进行中";
                }

                // Ended lessons switch to gray; not-started and in-progress ones keep the red set
                // above.
                if(dataBean.getLessonBean().getEnd_time()<times){
                    statusStr = "已结束";
                    viewHolder.itemLessonStatus.setBackground(mContext.getResources().getDrawable(R.drawable.item_course_gray_status_backgroup));
                }
            }

            viewHolder.itemLessonStatus.setText(statusStr);

        }else if(getItemViewType(position) == 4){
            // Only type 4 rows are filled here; other types outside 0 to 2 keep whatever their
            // layout shows.
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.itemTitle.setText(dataBean.getTitle());

            // Only the first row gets the status button; recycled holders elsewhere must hide it
            // again, hence the else branch.
            if(position == 0){
                viewHolder.btUserinfoStatus.setVisibility(View.VISIBLE);
                if(isDeleted == 1){
                    viewHolder.btUserinfoStatus.setText(R.string.add_del_status_user_info);
                }else{
                    viewHolder.btUserinfoStatus.setText(R.string.del_user_info);
                }

                if(iUserInfo != null){
                    // A new listener per bind replaces any earlier one on this recycled view.
                    viewHolder.btUserinfoStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iUserInfo.onClickUserStatus(userId,isDeleted);
                        }
                    });
                }
            }else{
                viewHolder.btUserinfoStatus.setVisibility(View.GONE);
            }

        }
    }



    @Override
    public int getItemViewType(int position) {
        // Called for every bind as well as by RecyclerView, so the bean's type decides both the
        // holder built and the branch taken.
        return userInfoListBeanList.get(position).getType();
    }



    @Override
    public int getItemCount() {
        // Null-safe, which keeps RecyclerView from calling the methods that read the list when
        // none is set.
        return userInfoListBeanList == null ? 0 : userInfoListBeanList.size();
    }

    /**
     * Receives the user id and deleted flag current at the moment the status button is clicked.
     */
    public interface IUserInfo{
        void onClickUserStatus(String id,int isDeleted);
    }

    /**
     * Fields are package-visible, not private, so ButterKnife's binding class in this package can
     * assign them.
     */
    public static class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name_title) TextView tvUserNameTitle = null;
        @BindView(R.id.tv_user_mobile_title) TextView tvUserMobileTitle = null;
        @BindView(R.id.tv_user_idcard_title) TextView tvUserIdcardTitle = null;
        @BindView(R.id.tv_user_birthday_title) TextView tvUserBirthdayTitle = null;
        @BindView(R.id.tv_user_address_title) TextView tvUserAddressTitle = null;
        @BindView(R.id.tv_user_mailbox_title) TextView tvUsermailboxTitle = null;
        @BindView(R.id.tv_user_remarks_title) TextView tvUserRemarksTitle = null;
        @BindView(R.id.item_user_sex) ImageView itemUserSex = null;

        public UserInfoViewHolder(View view) {
            super(view);

            // Fills the annotated fields from view; they stay null until this call returns.
            ButterKnife.bind(this, view);

        }
    }

    public static class UserCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_usercard_name) TextView itemUsercardName = null;
        @BindView(R.id.item_usercard_price) TextView itemUsercardPrice = null;
        @BindView(R.id.item_usercard_time) TextView itemUsercardTime = null;
        @BindView(R.id.item_usercard_term) TextView itemUsercardTerm = null;

        public UserCardViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lesson_title) TextView itemLessonTitle = null;
        @BindView(R.id.item_lesson_status) TextView itemLessonStatus = null;
        @BindView(R.id.item_lesson_time) TextView itemLessonTime = null;

        public CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a section title and the status button, which onBindViewHolder shows only at position
     * 0.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_title)
        TextView itemTitle = null;
        @BindView(R.id.bt_userinfo_status)
        TextView btUserinfoStatus = null;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
