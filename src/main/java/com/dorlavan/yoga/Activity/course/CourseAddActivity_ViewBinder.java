/*
 * Gives ButterKnife the binding object for CourseAddActivity. Calling unbind on the returned
 * Unbinder detaches that activity's views and click handlers.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseAddActivity_ViewBinder implements ViewBinder<CourseAddActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseAddActivity target, Object source) {
    return new CourseAddActivity_ViewBinding<>(target, finder, source);
  }
}
