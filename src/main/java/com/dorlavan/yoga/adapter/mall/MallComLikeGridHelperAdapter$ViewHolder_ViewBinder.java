/*
 * Implements ButterKnife's ViewBinder for the recommendation grid ViewHolder: bind returns a new
 * ViewBinding that looks up the cell's views and can clear them later.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComLikeGridHelperAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MallComLikeGridHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallComLikeGridHelperAdapter.ViewHolder target,
      Object source) {
    return new MallComLikeGridHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
