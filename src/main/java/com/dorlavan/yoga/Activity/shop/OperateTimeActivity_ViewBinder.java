/*
 * Gives ButterKnife its entry point for an OperateTimeActivity, returning a binding that does the
 * view lookups and click wiring.
 */
package com.dorlavan.yoga.Activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OperateTimeActivity_ViewBinder implements ViewBinder<OperateTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, OperateTimeActivity target, Object source) {
    return new OperateTimeActivity_ViewBinding<>(target, finder, source);
  }
}
