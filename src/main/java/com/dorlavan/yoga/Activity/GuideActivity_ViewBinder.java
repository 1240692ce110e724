/*
 * Returns a GuideActivity_ViewBinding for a GuideActivity, giving ButterKnife one ViewBinder entry
 * point for that activity.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivity_ViewBinding<>(target, finder, source);
  }
}
