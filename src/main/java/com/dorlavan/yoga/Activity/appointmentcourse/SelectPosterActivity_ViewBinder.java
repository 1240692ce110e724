/*
 * ButterKnife view binder that creates a SelectPosterActivity_ViewBinding for the given activity
 * and view source.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPosterActivity_ViewBinder implements ViewBinder<SelectPosterActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectPosterActivity target, Object source) {
    return new SelectPosterActivity_ViewBinding<>(target, finder, source);
  }
}
