/*
 * Creates the binding that fills UserCardInfoActivity's text fields from the given source, and
 * returns it as the Unbinder that clears them.
 */
package com.dorlavan.yoga.Activity.usercard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCardInfoActivity_ViewBinder implements ViewBinder<UserCardInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCardInfoActivity target, Object source) {
    return new UserCardInfoActivity_ViewBinding<>(target, finder, source);
  }
}
