/*
 * Connects MallMenuHelperAdapter.ViewHolder to its binding class: bind hands the finder, the
 * holder and the root view to the binding constructor.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallMenuHelperAdapter$ViewHolder_ViewBinder implements ViewBinder<MallMenuHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallMenuHelperAdapter.ViewHolder target, Object source) {
    return new MallMenuHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
