/*
 * Hands CourseDetailsActivity to a new CourseDetailsActivity_ViewBinding, which finds its views in
 * the given source and returns the Unbinder.
 */
package com.dorlavan.yoga.Activity.CourseDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseDetailsActivity_ViewBinder implements ViewBinder<CourseDetailsActivity> {
  @Override public Unbinder bind(Finder finder, CourseDetailsActivity target, Object source) {
    return new CourseDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
