/*
 * Creates the view binding for a ShopInfoActivity and returns it as the Unbinder the caller later
 * uses to release those views.
 */
package com.dorlavan.yoga.Activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopInfoActivity_ViewBinder implements ViewBinder<ShopInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopInfoActivity target, Object source) {
    return new ShopInfoActivity_ViewBinding<>(target, finder, source);
  }
}
