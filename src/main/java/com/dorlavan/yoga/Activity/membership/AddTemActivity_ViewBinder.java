/*
 * Creates an AddTemActivity_ViewBinding from the finder, target and source, and returns it as the
 * Unbinder.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTemActivity_ViewBinder implements ViewBinder<AddTemActivity> {
  @Override public Unbinder bind(Finder finder, AddTemActivity target, Object source) {
    return new AddTemActivity_ViewBinding<>(target, finder, source);
  }
}
