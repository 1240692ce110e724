/*
 * Binds the four card TextViews of a UserCardViewHolder from the source view when constructed, and
 * releases them on unbind. Keeping target lets unbind detect a repeated call.
 */
package com.dorlavan.yoga.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserInfoAdapter$UserCardViewHolder_ViewBinding<T extends UserInfoAdapter.UserCardViewHolder> implements Unbinder {
  protected T target;

  public UserInfoAdapter$UserCardViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is passed so that a required lookup that fails can report which field
    // it was.
    target.itemUsercardName = finder.findRequiredViewAsType(source, R.id.item_usercard_name, "field 'itemUsercardName'", TextView.class);
    target.itemUsercardPrice = finder.findRequiredViewAsType(source, R.id.item_usercard_price, "field 'itemUsercardPrice'", TextView.class);
    target.itemUsercardTime = finder.findRequiredViewAsType(source, R.id.item_usercard_time, "field 'itemUsercardTime'", TextView.class);
    target.itemUsercardTerm = finder.findRequiredViewAsType(source, R.id.item_usercard_term, "field 'itemUsercardTerm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemUsercardName = null;
    target.itemUsercardPrice = null;
    target.itemUsercardTime = null;
    target.itemUsercardTerm = null;

    this.target = null;
  }
}
