/*
 * Creates the view binding for a ChooseGoodsTypeActivity; the returned Unbinder later releases the
 * views bound to that screen.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGoodsTypeActivity_ViewBinder implements ViewBinder<ChooseGoodsTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseGoodsTypeActivity target, Object source) {
    return new ChooseGoodsTypeActivity_ViewBinding<>(target, finder, source);
  }
}
