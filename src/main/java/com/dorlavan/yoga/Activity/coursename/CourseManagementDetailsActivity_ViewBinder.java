/*
 * Builds the CourseManagementDetailsActivity binding for a target and view source, and returns it
 * as the Unbinder that later clears it.
 */
package com.dorlavan.yoga.Activity.coursename;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseManagementDetailsActivity_ViewBinder
    implements ViewBinder<CourseManagementDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseManagementDetailsActivity target, Object source) {
    return new CourseManagementDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
