/*
 * Binds the personal-info row of a UserInfoViewHolder: seven TextViews for the user's details and
 * one ImageView for the sex icon, each found by id in the source view. unbind nulls all eight
 * fields and the target, and may be called only once.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserInfoAdapter$UserInfoViewHolder_ViewBinding<T extends UserInfoAdapter.UserInfoViewHolder> implements Unbinder {
  protected T target;

  public UserInfoAdapter$UserInfoViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvUserNameTitle = finder.findRequiredViewAsType(source, R.id.tv_user_name_title, "field 'tvUserNameTitle'", TextView.class);
    target.tvUserMobileTitle = finder.findRequiredViewAsType(source, R.id.tv_user_mobile_title, "field 'tvUserMobileTitle'", TextView.class);
    target.tvUserIdcardTitle = finder.findRequiredViewAsType(source, R.id.tv_user_idcard_title, "field 'tvUserIdcardTitle'", TextView.class);
    target.tvUserBirthdayTitle = finder.findRequiredViewAsType(source, R.id.tv_user_birthday_title, "field 'tvUserBirthdayTitle'", TextView.class);
    target.tvUserAddressTitle = finder.findRequiredViewAsType(source, R.id.tv_user_address_title, "field 'tvUserAddressTitle'", TextView.class);
    // The field name tvUsermailboxTitle differs in casing from the id tv_user_mailbox_title; the
    // lookup works by id, so the field name must match the holder exactly as written.
    target.tvUsermailboxTitle = finder.findRequiredViewAsType(source, R.id.tv_user_mailbox_title, "field 'tvUsermailboxTitle'", TextView.class);
    target.tvUserRemarksTitle = finder.findRequiredViewAsType(source, R.id.tv_user_remarks_title, "field 'tvUserRemarksTitle'", TextView.class);
    // This is the only lookup typed as ImageView; the view behind item_user_sex must be an
    // ImageView for the typed lookup to succeed.
    target.itemUserSex = finder.findRequiredViewAsType(source, R.id.item_user_sex, "field 'itemUserSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check comes before any field is cleared, so a repeated call leaves the holder untouched
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserNameTitle = null;
    target.tvUserMobileTitle = null;
    target.tvUserIdcardTitle = null;
    target.tvUserBirthdayTitle = null;
    target.tvUserAddressTitle = null;
    target.tvUsermailboxTitle = null;
    target.tvUserRemarksTitle = null;
    target.itemUserSex = null;

    // Clearing target last is what makes the guard above trip on the next call.
    this.target = null;
  }
}
