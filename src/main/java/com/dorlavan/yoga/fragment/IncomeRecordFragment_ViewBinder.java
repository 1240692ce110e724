/*
 * Hands ButterKnife a factory that binds an IncomeRecordFragment's views from the given source
 * through IncomeRecordFragment_ViewBinding.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeRecordFragment_ViewBinder implements ViewBinder<IncomeRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, IncomeRecordFragment target, Object source) {
    return new IncomeRecordFragment_ViewBinding<>(target, finder, source);
  }
}
