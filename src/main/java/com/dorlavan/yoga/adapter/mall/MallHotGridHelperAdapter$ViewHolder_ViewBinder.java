/*
 * Connects MallHotGridHelperAdapter.ViewHolder to its binding class: bind passes the finder, the
 * holder and the root view straight to the binding constructor.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallHotGridHelperAdapter$ViewHolder_ViewBinder implements ViewBinder<MallHotGridHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallHotGridHelperAdapter.ViewHolder target, Object source) {
    return new MallHotGridHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
