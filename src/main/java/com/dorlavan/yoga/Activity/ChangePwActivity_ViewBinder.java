/*
 * Returns a ChangePwActivity_ViewBinding for a ChangePwActivity, giving ButterKnife one ViewBinder
 * entry point for binding that activity's views.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePwActivity_ViewBinder implements ViewBinder<ChangePwActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePwActivity target, Object source) {
    return new ChangePwActivity_ViewBinding<>(target, finder, source);
  }
}
