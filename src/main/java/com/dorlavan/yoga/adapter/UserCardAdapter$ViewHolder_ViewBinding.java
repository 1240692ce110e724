/*
 * Fills the four TextView fields of a UserCardAdapter.ViewHolder from views found by id in source,
 * and clears them later. Each lookup is required, so a layout missing one of these ids makes the
 * constructor throw rather than leave a null field. unbind nulls the fields and the stored target.
 * It can run only once, because a second call finds the target null and throws
 * IllegalStateException.
 */
package com.dorlavan.yoga.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserCardAdapter$ViewHolder_ViewBinding<T extends UserCardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserCardAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemUsercardName = finder.findRequiredViewAsType(source, R.id.item_usercard_name, "field 'itemUsercardName'", TextView.class);
    target.itemUsercardPrice = finder.findRequiredViewAsType(source, R.id.item_usercard_price, "field 'itemUsercardPrice'", TextView.class);
    target.itemUsercardTime = finder.findRequiredViewAsType(source, R.id.item_usercard_time, "field 'itemUsercardTime'", TextView.class);
    target.itemUsercardTerm = finder.findRequiredViewAsType(source, R.id.item_usercard_term, "field 'itemUsercardTerm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemUsercardName = null;
    target.itemUsercardPrice = null;
    target.itemUsercardTime = null;
    target.itemUsercardTerm = null;

    this.target = null;
  }
}
