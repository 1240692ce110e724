/*
 * Implements ButterKnife's ViewBinder for MallCreateOrderActivity by creating a
 * MallCreateOrderActivity_ViewBinding, whose constructor does the lookups and wiring and whose
 * Unbinder releases them.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallCreateOrderActivity_ViewBinder implements ViewBinder<MallCreateOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, MallCreateOrderActivity target, Object source) {
    return new MallCreateOrderActivity_ViewBinding<>(target, finder, source);
  }
}
