/*
 * Supplies the ViewHolder binder, whose bind passes target, finder and source to a new
 * ViewHolder_ViewBinding that performs the lookups and acts as the Unbinder.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePrivateCourseActivity$ViewHolder_ViewBinder
    implements ViewBinder<UpdatePrivateCourseActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UpdatePrivateCourseActivity.ViewHolder target, Object source) {
    return new UpdatePrivateCourseActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
