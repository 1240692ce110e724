/*
 * Hooks BalanceActivity into ButterKnife by building a BalanceActivity_ViewBinding, whose Unbinder
 * later clears those bindings.
 */
package com.dorlavan.yoga.Activity.withdraw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceActivity_ViewBinder implements ViewBinder<BalanceActivity> {
  @Override
  public Unbinder bind(Finder finder, BalanceActivity target, Object source) {
    return new BalanceActivity_ViewBinding<>(target, finder, source);
  }
}
