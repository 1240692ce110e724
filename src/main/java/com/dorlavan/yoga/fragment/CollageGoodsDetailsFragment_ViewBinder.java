/*
 * Butter Knife binder that returns a CollageGoodsDetailsFragment_ViewBinding for the target, using
 * the given finder and source.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageGoodsDetailsFragment_ViewBinder implements ViewBinder<CollageGoodsDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, CollageGoodsDetailsFragment target, Object source) {
    return new CollageGoodsDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
