/*
 * Creates the binding for an UpdatePrivateCourseActivity; the caller later calls unbind on the
 * returned Unbinder to release the views.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePrivateCourseActivity_ViewBinder implements ViewBinder<UpdatePrivateCourseActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePrivateCourseActivity target, Object source) {
    return new UpdatePrivateCourseActivity_ViewBinding<>(target, finder, source);
  }
}
