/*
 * Provides the entry point that binds the child row holder's view fields: bind creates a binding
 * that fills them from source and can later clear them.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderListAdapter$ChildViewHolder_ViewBinder implements ViewBinder<MallOrderListAdapter.ChildViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallOrderListAdapter.ChildViewHolder target, Object source) {
    return new MallOrderListAdapter$ChildViewHolder_ViewBinding<>(target, finder, source);
  }
}
