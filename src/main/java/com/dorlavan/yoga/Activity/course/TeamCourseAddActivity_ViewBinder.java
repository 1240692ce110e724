/*
 * Supplies ButterKnife with a TeamCourseAddActivity_ViewBinding for the given target and source;
 * the returned Unbinder releases those bindings later.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamCourseAddActivity_ViewBinder implements ViewBinder<TeamCourseAddActivity> {
  @Override
  public Unbinder bind(Finder finder, TeamCourseAddActivity target, Object source) {
    return new TeamCourseAddActivity_ViewBinding<>(target, finder, source);
  }
}
