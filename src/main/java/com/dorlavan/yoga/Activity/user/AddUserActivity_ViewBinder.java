/*
 * Binder entry point for AddUserActivity: bind just creates an AddUserActivity_ViewBinding, which
 * does the lookups and is returned as the Unbinder.
 */
package com.dorlavan.yoga.Activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserActivity_ViewBinder implements ViewBinder<AddUserActivity> {
  @Override public Unbinder bind(Finder finder, AddUserActivity target, Object source) {
    return new AddUserActivity_ViewBinding<>(target, finder, source);
  }
}
