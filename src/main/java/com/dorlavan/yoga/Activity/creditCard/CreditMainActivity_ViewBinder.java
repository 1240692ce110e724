/*
 * Creates the binding that fills CreditMainActivity's annotated view fields; the returned Unbinder
 * is that binding and clears them again.
 */
package com.dorlavan.yoga.Activity.creditCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditMainActivity_ViewBinder implements ViewBinder<CreditMainActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditMainActivity target, Object source) {
    return new CreditMainActivity_ViewBinding<>(target, finder, source);
  }
}
