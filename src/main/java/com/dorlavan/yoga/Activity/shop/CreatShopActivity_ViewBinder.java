package com.dorlavan.yoga.Activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds a CreatShopActivity_ViewBinding for the given target and source, so ButterKnife can bind
 * the activity's views and later unbind them.
 */
public final class CreatShopActivity_ViewBinder implements ViewBinder<CreatShopActivity> {
  @Override public Unbinder bind(Finder finder, CreatShopActivity target, Object source) {
    return new CreatShopActivity_ViewBinding<>(target, finder, source);
  }
}
