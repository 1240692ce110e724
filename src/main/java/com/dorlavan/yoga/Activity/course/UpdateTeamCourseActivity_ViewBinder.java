/*
 * Creates the binding for an UpdateTeamCourseActivity and returns it as the Unbinder the caller
 * keeps in order to release the views later.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateTeamCourseActivity_ViewBinder implements ViewBinder<UpdateTeamCourseActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdateTeamCourseActivity target, Object source) {
    return new UpdateTeamCourseActivity_ViewBinding<>(target, finder, source);
  }
}
