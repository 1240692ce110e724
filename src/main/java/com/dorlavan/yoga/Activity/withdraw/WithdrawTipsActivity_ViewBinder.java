/*
 * Creates the WithdrawTipsActivity_ViewBinding for a target and returns it as the Unbinder that
 * later releases those views.
 */
package com.dorlavan.yoga.Activity.withdraw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawTipsActivity_ViewBinder implements ViewBinder<WithdrawTipsActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawTipsActivity target, Object source) {
    return new WithdrawTipsActivity_ViewBinding<>(target, finder, source);
  }
}
