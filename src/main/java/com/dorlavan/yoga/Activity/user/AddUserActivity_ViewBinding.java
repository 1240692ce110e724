/*
 * Looks up each AddUserActivity view by id in the source and writes it into the activity's
 * package-visible fields. Finder throws if a required view is missing or has the wrong type. The
 * birthday field also gets a click listener that forwards to the activity's onClick. unbind
 * reverses all of this and clears target, so any later call throws.
 */
package com.dorlavan.yoga.Activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddUserActivity_ViewBinding<T extends AddUserActivity> implements Unbinder {
  protected T target;

  /**
   * The view is kept here because unbind nulls the activity's field before it detaches the
   * listener.
   */
  private View etUserBirthdayTitleView;

  public AddUserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUserNameTitle = finder.findRequiredViewAsType(source, R.id.et_user_name_title, "field 'etUserNameTitle'", EditText.class);
    target.etUserMobileTitle = finder.findRequiredViewAsType(source, R.id.et_user_mobile_title, "field 'etUserMobileTitle'", EditText.class);
    target.etUserIdcardTitle = finder.findRequiredViewAsType(source, R.id.et_user_idcard_title, "field 'etUserIdcardTitle'", EditText.class);
    // The same view serves both a field and a click handler, so it is looked up untyped and cast
    // afterwards. The description text appears in Finder's error message.
    view = finder.findRequiredView(source, R.id.et_user_birthday_title, "field 'etUserBirthdayTitle' and method 'onClick'");
    target.etUserBirthdayTitle = finder.castView(view, R.id.et_user_birthday_title, "field 'etUserBirthdayTitle'", TextView.class);
    etUserBirthdayTitleView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not open two
    // date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etUserAddressTitle = finder.findRequiredViewAsType(source, R.id.et_user_address_title, "field 'etUserAddressTitle'", EditText.class);
    target.etUsermailboxTitle = finder.findRequiredViewAsType(source, R.id.et_user_mailbox_title, "field 'etUsermailboxTitle'", EditText.class);
    target.etUserRemarksTitle = finder.findRequiredViewAsType(source, R.id.et_user_remarks_title, "field 'etUserRemarksTitle'", EditText.class);
    target.rgMan = finder.findRequiredViewAsType(source, R.id.rb_man, "field 'rgMan'", RadioButton.class);
    target.rgWoMan = finder.findRequiredViewAsType(source, R.id.rb_woman, "field 'rgWoMan'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserNameTitle = null;
    target.etUserMobileTitle = null;
    target.etUserIdcardTitle = null;
    target.etUserBirthdayTitle = null;
    target.etUserAddressTitle = null;
    target.etUsermailboxTitle = null;
    target.etUserRemarksTitle = null;
    target.rgMan = null;
    target.rgWoMan = null;

    // Detaching the listener drops its reference to target, so the activity is no longer held
    // through the view.
    etUserBirthdayTitleView.setOnClickListener(null);
    etUserBirthdayTitleView = null;

    this.target = null;
  }
}
