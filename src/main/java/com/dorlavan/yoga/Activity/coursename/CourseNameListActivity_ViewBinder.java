/*
 * Builds the CourseNameListActivity binding for a target and view source, and returns it as the
 * Unbinder that later clears it.
 */
package com.dorlavan.yoga.Activity.coursename;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseNameListActivity_ViewBinder implements ViewBinder<CourseNameListActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseNameListActivity target, Object source) {
    return new CourseNameListActivity_ViewBinding<>(target, finder, source);
  }
}
