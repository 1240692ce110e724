/*
 * Connects ButterKnife to the MyViewHolder binding class: bind passes target, finder and source to
 * that class's constructor and returns it as the Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeSideBodyAdapter2$MyViewHolder_ViewBinder implements ViewBinder<ChangeSideBodyAdapter2.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChangeSideBodyAdapter2.MyViewHolder target, Object source) {
    return new ChangeSideBodyAdapter2$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
