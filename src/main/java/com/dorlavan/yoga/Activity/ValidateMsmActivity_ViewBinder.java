/*
 * Binds a ValidateMsmActivity by constructing its ValidateMsmActivity_ViewBinding, which returns
 * the object that later unbinds it.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ValidateMsmActivity_ViewBinder implements ViewBinder<ValidateMsmActivity> {
  @Override
  public Unbinder bind(Finder finder, final ValidateMsmActivity target, Object source) {
    return new ValidateMsmActivity_ViewBinding<>(target, finder, source);
  }
}
