/*
 * Creates the UserCardDetailsActivity binding for the given target and source, and returns it as
 * the Unbinder that will clear it.
 */
package com.dorlavan.yoga.Activity.usercard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCardDetailsActivity_ViewBinder implements ViewBinder<UserCardDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCardDetailsActivity target, Object source) {
    return new UserCardDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
