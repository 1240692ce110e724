/*
 * Entry point the view-binding library calls for AddWorkUserActivity; it builds an
 * AddWorkUserActivity_ViewBinding, which also acts as the returned Unbinder.
 */
package com.dorlavan.yoga.Activity.workuser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddWorkUserActivity_ViewBinder implements ViewBinder<AddWorkUserActivity> {
  @Override
  public Unbinder bind(Finder finder, AddWorkUserActivity target, Object source) {
    return new AddWorkUserActivity_ViewBinding<>(target, finder, source);
  }
}
