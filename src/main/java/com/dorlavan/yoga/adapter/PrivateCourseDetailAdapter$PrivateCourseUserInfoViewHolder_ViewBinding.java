/*
 * Looks up each view of a booked-user row in the source view and stores it in the holder's fields,
 * and on unbind clears them again. The constructor does every lookup at once, and unbind may run
 * only once because it also nulls its own target reference.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class PrivateCourseDetailAdapter$PrivateCourseUserInfoViewHolder_ViewBinding<T extends PrivateCourseDetailAdapter.PrivateCourseUserInfoViewHolder> implements Unbinder {
    /**
     * The holder being filled; it is null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    public PrivateCourseDetailAdapter$PrivateCourseUserInfoViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup fails at once if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.userInfoImg = finder.findRequiredViewAsType(source, R.id.item_user_img, "field 'userInfoImg'", RoundedImageView.class);
        target.itemUserName = finder.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
        target.itemUserSex = finder.findRequiredViewAsType(source, R.id.item_user_sex, "field 'itemUserSex'", ImageView.class);
        target.btUserinfoSign = finder.findRequiredViewAsType(source, R.id.bt_userinfo_sign, "field 'btUserinfoSign'", TextView.class);
        target.btUserinfoCancel = finder.findRequiredViewAsType(source, R.id.bt_userinfo_cancel, "field 'btUserinfoCancel'", TextView.class);
        target.itemUserMobile = finder.findRequiredViewAsType(source, R.id.item_user_mobile, "field 'itemUserMobile'", TextView.class);
        target.itemUserAppTime = finder.findRequiredViewAsType(source, R.id.item_user_app_time, "field 'itemUserAppTime'", TextView.class);
        target.btUserinfoStatus = finder.findRequiredViewAsType(source, R.id.bt_userinfo_status, "field 'btUserinfoStatus'", TextView.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.userInfoImg = null;
        target.itemUserName = null;
        target.itemUserSex = null;
        target.btUserinfoSign = null;
        target.btUserinfoCancel = null;
        target.itemUserMobile = null;
        target.itemUserAppTime = null;
        target.btUserinfoStatus = null;
        // Dropping the target last marks the bindings as cleared for the check above.
        this.target = null;
    }
}
