/*
 * Creates a UserCardAdapter$ViewHolder_ViewBinding that fills a UserCardAdapter.ViewHolder's view
 * fields from source. The returned Unbinder clears those fields again.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCardAdapter$ViewHolder_ViewBinder implements ViewBinder<UserCardAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, UserCardAdapter.ViewHolder target, Object source) {
    return new UserCardAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
