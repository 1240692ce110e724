/*
 * ButterKnife entry point that creates the view binding for MallBannerHelperAdapter.ViewHolder.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallBannerHelperAdapter$ViewHolder_ViewBinder implements ViewBinder<MallBannerHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallBannerHelperAdapter.ViewHolder target, Object source) {
    return new MallBannerHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
