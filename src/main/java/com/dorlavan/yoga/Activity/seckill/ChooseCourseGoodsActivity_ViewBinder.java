/*
 * Creates the view binding for a ChooseCourseGoodsActivity; the returned Unbinder later releases
 * the list, layout and refresh views.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCourseGoodsActivity_ViewBinder implements ViewBinder<ChooseCourseGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseCourseGoodsActivity target, Object source) {
    return new ChooseCourseGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
