/*
 * Lets ButterKnife bind a CourseTagListActivity by creating a CourseTagListActivity_ViewBinding
 * for the given finder and source.
 */
package com.dorlavan.yoga.Activity.coursename;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseTagListActivity_ViewBinder implements ViewBinder<CourseTagListActivity> {
  @Override public Unbinder bind(Finder finder, CourseTagListActivity target, Object source) {
    return new CourseTagListActivity_ViewBinding<>(target, finder, source);
  }
}
