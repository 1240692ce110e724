/*
 * Connects MallNewGridHelperAdapter.ViewHolder to its binding class: bind passes the finder, the
 * holder and the root view straight to the binding constructor.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallNewGridHelperAdapter$ViewHolder_ViewBinder implements ViewBinder<MallNewGridHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallNewGridHelperAdapter.ViewHolder target, Object source) {
    return new MallNewGridHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
