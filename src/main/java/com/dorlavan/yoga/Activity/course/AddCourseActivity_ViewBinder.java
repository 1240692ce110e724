/*
 * Hands ButterKnife a binding object for AddCourseActivity; the returned Unbinder later clears the
 * bound fields.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCourseActivity_ViewBinder implements ViewBinder<AddCourseActivity> {
  @Override public Unbinder bind(Finder finder, AddCourseActivity target, Object source) {
    return new AddCourseActivity_ViewBinding<>(target, finder, source);
  }
}
