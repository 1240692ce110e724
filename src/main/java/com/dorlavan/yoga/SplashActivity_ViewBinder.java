/*
 * Returns a SplashActivity_ViewBinding for a SplashActivity, so ButterKnife can bind its logo
 * view.
 */
package com.dorlavan.yoga;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivity_ViewBinding<>(target, finder, source);
  }
}
