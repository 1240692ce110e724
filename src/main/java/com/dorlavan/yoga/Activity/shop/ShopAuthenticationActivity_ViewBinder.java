/*
 * Used by ButterKnife.bind for ShopAuthenticationActivity: bind passes target, finder and source
 * to ShopAuthenticationActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopAuthenticationActivity_ViewBinder implements ViewBinder<ShopAuthenticationActivity> {
  @Override public Unbinder bind(Finder finder, ShopAuthenticationActivity target, Object source) {
    return new ShopAuthenticationActivity_ViewBinding<>(target, finder, source);
  }
}
