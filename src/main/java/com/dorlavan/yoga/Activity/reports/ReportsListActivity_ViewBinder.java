/*
 * Creates a ReportsListActivity_ViewBinding for a given ReportsListActivity and view source when
 * ButterKnife's Finder-based bind is used.
 */
package com.dorlavan.yoga.Activity.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsListActivity_ViewBinder implements ViewBinder<ReportsListActivity> {
  @Override public Unbinder bind(Finder finder, ReportsListActivity target, Object source) {
    return new ReportsListActivity_ViewBinding<>(target, finder, source);
  }
}
