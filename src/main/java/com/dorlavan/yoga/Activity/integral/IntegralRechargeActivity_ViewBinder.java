/*
 * Creates the binding for an IntegralRechargeActivity: bind wraps the target, finder and source in
 * a new IntegralRechargeActivity_ViewBinding and returns it as the Unbinder that later releases
 * those views.
 */
package com.dorlavan.yoga.Activity.integral;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralRechargeActivity_ViewBinder implements ViewBinder<IntegralRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegralRechargeActivity target, Object source) {
    return new IntegralRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
