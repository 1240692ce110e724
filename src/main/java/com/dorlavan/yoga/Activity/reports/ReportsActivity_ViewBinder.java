/*
 * Creates the ButterKnife binding for a ReportsActivity by constructing a
 * ReportsActivity_ViewBinding over the given finder and source.
 */
package com.dorlavan.yoga.Activity.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsActivity_ViewBinder implements ViewBinder<ReportsActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportsActivity target, Object source) {
    return new ReportsActivity_ViewBinding<>(target, finder, source);
  }
}
