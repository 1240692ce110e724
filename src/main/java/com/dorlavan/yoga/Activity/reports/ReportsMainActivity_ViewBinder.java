/*
 * Creates the binding object that connects ReportsMainActivity's views and click handler, passing
 * the finder, target and source straight to its constructor.
 */
package com.dorlavan.yoga.Activity.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsMainActivity_ViewBinder implements ViewBinder<ReportsMainActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportsMainActivity target, Object source) {
    return new ReportsMainActivity_ViewBinding<>(target, finder, source);
  }
}
