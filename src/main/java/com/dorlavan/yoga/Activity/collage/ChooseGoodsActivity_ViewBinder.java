/*
 * Lets ButterKnife bind a ChooseGoodsActivity by creating a ChooseGoodsActivity_ViewBinding that
 * fills its tab and pager fields.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGoodsActivity_ViewBinder implements ViewBinder<ChooseGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseGoodsActivity target, Object source) {
    return new ChooseGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
