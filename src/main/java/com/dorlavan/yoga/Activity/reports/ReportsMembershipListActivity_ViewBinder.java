/*
 * Hands a ReportsMembershipListActivity and a view source to the binding class, which looks up the
 * views and returns an Unbinder that later clears them.
 */
package com.dorlavan.yoga.Activity.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsMembershipListActivity_ViewBinder implements ViewBinder<ReportsMembershipListActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportsMembershipListActivity target, Object source) {
    return new ReportsMembershipListActivity_ViewBinding<>(target, finder, source);
  }
}
