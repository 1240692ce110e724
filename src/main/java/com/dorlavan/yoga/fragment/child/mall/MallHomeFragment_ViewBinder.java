/*
 * Hands ButterKnife the view binding for MallHomeFragment by constructing
 * MallHomeFragment_ViewBinding from the target, finder and source.
 */
package com.dorlavan.yoga.fragment.child.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallHomeFragment_ViewBinder implements ViewBinder<MallHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, MallHomeFragment target, Object source) {
    return new MallHomeFragment_ViewBinding<>(target, finder, source);
  }
}
