/*
 * Binds a ReportsPrivateCourseListActivity by creating its
 * ReportsPrivateCourseListActivity_ViewBinding, which looks up views in source through finder and
 * returns the Unbinder that later clears them.
 */
package com.dorlavan.yoga.Activity.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsPrivateCourseListActivity_ViewBinder implements ViewBinder<com.dorlavan.yoga.Activity.reports.ReportsPrivateCourseListActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorlavan.yoga.Activity.reports.ReportsPrivateCourseListActivity target, Object source) {
    return new com.dorlavan.yoga.Activity.reports.ReportsPrivateCourseListActivity_ViewBinding<>(target, finder, source);
  }
}
