/*
 * Provides the entry point that binds the group header holder's view fields: bind creates a
 * binding that fills them from source and can later clear them.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderListAdapter$GroupViewHolder_ViewBinder implements ViewBinder<MallOrderListAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallOrderListAdapter.GroupViewHolder target, Object source) {
    return new MallOrderListAdapter$GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
