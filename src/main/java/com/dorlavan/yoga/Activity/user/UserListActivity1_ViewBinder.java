/*
 * Passes the target activity, the Finder and the source to UserListActivity1_ViewBinding and
 * returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserListActivity1_ViewBinder implements ViewBinder<UserListActivity1> {
  @Override
  public Unbinder bind(Finder finder, UserListActivity1 target, Object source) {
    return new UserListActivity1_ViewBinding<>(target, finder, source);
  }
}
