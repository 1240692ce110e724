/*
 * Implements ButterKnife's ViewBinder for the commodity info ViewHolder: bind returns a new
 * ViewBinding that fills the holder's views and can later clear them.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComInfoHelperAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MallComInfoHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallComInfoHelperAdapter.ViewHolder target, Object source) {
    return new MallComInfoHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
