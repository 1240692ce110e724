/*
 * Gives ButterKnife an AddCourseNameActivity_ViewBinding, whose constructor binds the target's
 * views at once; the returned Unbinder undoes this.
 */
package com.dorlavan.yoga.Activity.coursename;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCourseNameActivity_ViewBinder implements ViewBinder<AddCourseNameActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCourseNameActivity target, Object source) {
    return new AddCourseNameActivity_ViewBinding<>(target, finder, source);
  }
}
