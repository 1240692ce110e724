/*
 * ButterKnife entry point for MallOrderPayActivity: bind creates a
 * MallOrderPayActivity_ViewBinding, which does the lookups and click wiring.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderPayActivity_ViewBinder implements ViewBinder<MallOrderPayActivity> {
  @Override public Unbinder bind(Finder finder, MallOrderPayActivity target, Object source) {
    return new MallOrderPayActivity_ViewBinding<>(target, finder, source);
  }
}
