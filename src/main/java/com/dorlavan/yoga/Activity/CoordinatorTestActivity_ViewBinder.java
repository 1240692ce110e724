/*
 * Returns a CoordinatorTestActivity_ViewBinding for a CoordinatorTestActivity, so ButterKnife can
 * fill its tab layout and pager fields.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoordinatorTestActivity_ViewBinder implements ViewBinder<CoordinatorTestActivity> {
  @Override
  public Unbinder bind(Finder finder, CoordinatorTestActivity target, Object source) {
    return new CoordinatorTestActivity_ViewBinding<>(target, finder, source);
  }
}
