/*
 * Creates a WithdrawRecordActivity_ViewBinding, whose constructor does every view lookup, and
 * returns it as the Unbinder that later releases those views.
 */
package com.dorlavan.yoga.Activity.withdraw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordActivity_ViewBinder implements ViewBinder<WithdrawRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawRecordActivity target, Object source) {
    return new WithdrawRecordActivity_ViewBinding<>(target, finder, source);
  }
}
