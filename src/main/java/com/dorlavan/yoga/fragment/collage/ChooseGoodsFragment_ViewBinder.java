/*
 * Lets ButterKnife bind ChooseGoodsFragment by creating a ChooseGoodsFragment_ViewBinding for the
 * fragment, finder and source, returned as its Unbinder.
 */
package com.dorlavan.yoga.fragment.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGoodsFragment_ViewBinder implements ViewBinder<ChooseGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseGoodsFragment target, Object source) {
    return new ChooseGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
