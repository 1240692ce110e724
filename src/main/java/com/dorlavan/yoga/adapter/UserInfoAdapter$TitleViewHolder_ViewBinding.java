/*
 * Looks up the title text and status button TextViews of a TitleViewHolder's row in the
 * constructor and nulls both on unbind, so the holder stops referring to them.
 */
package com.dorlavan.yoga.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserInfoAdapter$TitleViewHolder_ViewBinding<T extends UserInfoAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public UserInfoAdapter$TitleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.btUserinfoStatus = finder.findRequiredViewAsType(source, R.id.bt_userinfo_status, "field 'btUserinfoStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on repeat calls, because target is set to null when the first unbind finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.btUserinfoStatus = null;

    this.target = null;
  }
}
