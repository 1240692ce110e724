/*
 * Creates an AddSecKillActivity_ViewBinding for the given activity and source view, returning it
 * as the Unbinder that later releases those views.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSecKillActivity_ViewBinder implements ViewBinder<AddSecKillActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSecKillActivity target, Object source) {
    return new AddSecKillActivity_ViewBinding<>(target, finder, source);
  }
}
