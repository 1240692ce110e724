/*
 * Hands ButterKnife a binder for MainPageAdapter.ViewHolder, which creates the view binding for a
 * target and a source.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainPageAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MainPageAdapter.ViewHolder> {
  /**
   * Each call creates a new binding object, and that object does the view lookups in its
   * constructor.
   */
  @Override
  public Unbinder bind(Finder finder, MainPageAdapter.ViewHolder target, Object source) {
    return new MainPageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
