/*
 * Lets ButterKnife bind CreditCardFragment by creating a CreditCardFragment_ViewBinding for the
 * fragment, finder and source, returned as its Unbinder.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditCardFragment_ViewBinder implements ViewBinder<CreditCardFragment> {
  @Override
  public Unbinder bind(Finder finder, CreditCardFragment target, Object source) {
    return new CreditCardFragment_ViewBinding<>(target, finder, source);
  }
}
