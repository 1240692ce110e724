/*
 * Gives ButterKnife a MallClassifyFragment_ViewBinding for the fragment, which fills its views now
 * and clears them on unbind.
 */
package com.dorlavan.yoga.fragment.child.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallClassifyFragment_ViewBinder implements ViewBinder<com.dorlavan.yoga.fragment.child.mall.MallClassifyFragment> {
  @Override
  public Unbinder bind(final Finder finder, final com.dorlavan.yoga.fragment.child.mall.MallClassifyFragment target,
      Object source) {
    return new com.dorlavan.yoga.fragment.child.mall.MallClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
