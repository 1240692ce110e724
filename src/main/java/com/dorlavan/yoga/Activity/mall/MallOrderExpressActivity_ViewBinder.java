/*
 * ButterKnife entry point for MallOrderExpressActivity: bind passes target, finder and source to a
 * new MallOrderExpressActivity_ViewBinding, which does every lookup.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderExpressActivity_ViewBinder implements ViewBinder<MallOrderExpressActivity> {
  @Override public Unbinder bind(Finder finder, MallOrderExpressActivity target, Object source) {
    return new MallOrderExpressActivity_ViewBinding<>(target, finder, source);
  }
}
