/*
 * Binds member list rows of UserListBean.DataBean.ListBean: name, mobile, a circular head picture
 * and a sex icon, all through BaseQuickAdapter's per-item convert callback. The head view is first
 * reset to a default image and is then overwritten when the member has a picture. This keeps
 * recycled rows from showing another member's photo.
 */
package com.dorlavan.yoga.adapter.tutormanagement;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.UserListBean;
import com.dorlavan.yoga.util.GlideCircleTransform;

import java.util.List;

public class MembershipManagementAdapter extends BaseQuickAdapter<UserListBean.DataBean.ListBean, BaseViewHolder> {

    public MembershipManagementAdapter(int layoutResId, @Nullable List<UserListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean.DataBean.ListBean item) {
        helper.setText(R.id.item_userlist_name, item.getName())
                .setText(R.id.item_userlist_phone, item.getMobile())
                .setText(R.id.item_userlist_phone, item.getMobile());
        // The default head is loaded first so a recycled row never keeps a previous photo. When
        // head_pic is present, the next into() on the same ImageView replaces this request, since
        // Glide clears a view's earlier load.
        Glide.with(mContext)
                .load(R.drawable.default_heardimg)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.item_userlist_heard));
        // TextUtils.isEmpty treats null and "" alike, so both keep the default head.
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            Glide.with(mContext)
                    .load(item.getHead_pic())
                    .transform(new GlideCircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.item_userlist_heard));
        }
        // Only the value 1 picks the boy icon, and any other value, including 0, shows the girl
        // icon.
        if (item.getSex() == 1) {
            Glide.with(mContext)
                    .load(R.mipmap.boy).into((ImageView) helper.getView(R.id.item_userlist_sex));
        } else {
            Glide.with(mContext)
                    .load(R.drawable.girl).into((ImageView) helper.getView(R.id.item_userlist_sex));
        }
    }
}
