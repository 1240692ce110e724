/*
 * Lets ButterKnife bind a WorkUserAdapter.ViewHolder by creating a
 * WorkUserAdapter$ViewHolder_ViewBinding, which fills the holder's views and is returned as the
 * Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkUserAdapter$ViewHolder_ViewBinder implements ViewBinder<WorkUserAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final WorkUserAdapter.ViewHolder target,
      Object source) {
    return new WorkUserAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
