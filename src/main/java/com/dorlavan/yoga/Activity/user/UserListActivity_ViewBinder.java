/*
 * Passes the target activity, the Finder and the source to UserListActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserListActivity_ViewBinder implements ViewBinder<UserListActivity> {
  @Override
  public Unbinder bind(Finder finder, UserListActivity target, Object source) {
    return new UserListActivity_ViewBinding<>(target, finder, source);
  }
}
