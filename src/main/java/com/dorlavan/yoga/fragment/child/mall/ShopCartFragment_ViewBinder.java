/*
 * Hands ButterKnife a ShopCartFragment_ViewBinding, which binds the fragment's views from the
 * given source.
 */
package com.dorlavan.yoga.fragment.child.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartFragment_ViewBinder implements ViewBinder<ShopCartFragment> {
  @Override public Unbinder bind(Finder finder, ShopCartFragment target, Object source) {
    return new ShopCartFragment_ViewBinding<>(target, finder, source);
  }
}
