/*
 * Implements ButterKnife's ViewBinder for the commodity list ViewHolder: bind returns a new
 * ViewBinding that finds the views and serves as their Unbinder.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComListHelperAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MallComListHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallComListHelperAdapter.ViewHolder target, Object source) {
    return new MallComListHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
