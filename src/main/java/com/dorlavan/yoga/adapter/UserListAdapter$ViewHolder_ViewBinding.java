/*
 * Finds the four views of a user row by resource id and stores them in the holder's fields, then
 * clears them again on unbind. The Finder is used only in the constructor, and the target
 * reference records whether the bindings are still live.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserListAdapter$ViewHolder_ViewBinding<T extends UserListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The "Required" lookup fails when an id is absent or has the wrong view type, so constructing
    // the binding fails on a layout without these views; the quoted text names the field in that
    // error.
    target.itemUserlistHeard = finder.findRequiredViewAsType(source, R.id.item_userlist_heard, "field 'itemUserlistHeard'", ImageView.class);
    target.itemUserlistName = finder.findRequiredViewAsType(source, R.id.item_userlist_name, "field 'itemUserlistName'", TextView.class);
    target.itemUserlistPhone = finder.findRequiredViewAsType(source, R.id.item_userlist_phone, "field 'itemUserlistPhone'", TextView.class);
    target.itemUserlistSex = finder.findRequiredViewAsType(source, R.id.item_userlist_sex, "field 'itemUserlistSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemUserlistHeard = null;
    target.itemUserlistName = null;
    target.itemUserlistPhone = null;
    target.itemUserlistSex = null;

    this.target = null;
  }
}
