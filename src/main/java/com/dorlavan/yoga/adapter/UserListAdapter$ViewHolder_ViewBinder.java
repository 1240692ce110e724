/*
 * Supplies the binding for UserListAdapter.ViewHolder: bind passes the holder, the view lookup
 * helper and the source to a new UserListAdapter$ViewHolder_ViewBinding, which does all the
 * lookups.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserListAdapter$ViewHolder_ViewBinder implements ViewBinder<UserListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserListAdapter.ViewHolder target, Object source) {
    return new UserListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
