/*
 * Gives ButterKnife the binding for ReportsTeamCourseListActivity: bind builds a
 * ReportsTeamCourseListActivity_ViewBinding that looks up views inside source.
 */
package com.dorlavan.yoga.Activity.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsTeamCourseListActivity_ViewBinder implements ViewBinder<ReportsTeamCourseListActivity> {
  @Override public Unbinder bind(Finder finder, ReportsTeamCourseListActivity target, Object source) {
    return new ReportsTeamCourseListActivity_ViewBinding<>(target, finder, source);
  }
}
