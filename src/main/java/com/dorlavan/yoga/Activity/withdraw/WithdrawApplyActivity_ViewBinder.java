/*
 * Hooks WithdrawApplyActivity into ButterKnife by building a WithdrawApplyActivity_ViewBinding,
 * whose Unbinder undoes the field and listener setup.
 */
package com.dorlavan.yoga.Activity.withdraw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawApplyActivity_ViewBinder implements ViewBinder<WithdrawApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawApplyActivity target, Object source) {
    return new WithdrawApplyActivity_ViewBinding<>(target, finder, source);
  }
}
