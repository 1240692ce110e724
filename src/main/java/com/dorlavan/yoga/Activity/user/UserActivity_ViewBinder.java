/*
 * Binder entry point for UserActivity: bind creates a UserActivity_ViewBinding, which looks up the
 * views and is returned as the Unbinder.
 */
package com.dorlavan.yoga.Activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserActivity_ViewBinder implements ViewBinder<UserActivity> {
  @Override public Unbinder bind(Finder finder, UserActivity target, Object source) {
    return new UserActivity_ViewBinding<>(target, finder, source);
  }
}
