/*
 * Creates the binding that fills IncomeRecordActivity's tab and pager fields; the returned
 * Unbinder is that binding and clears them.
 */
package com.dorlavan.yoga.Activity.creditCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeRecordActivity_ViewBinder implements ViewBinder<IncomeRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, IncomeRecordActivity target, Object source) {
    return new IncomeRecordActivity_ViewBinding<>(target, finder, source);
  }
}
