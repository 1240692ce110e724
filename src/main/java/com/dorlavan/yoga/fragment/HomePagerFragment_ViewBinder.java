/*
 * Lets ButterKnife bind a HomePagerFragment by creating a HomePagerFragment_ViewBinding over the
 * given finder and source.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePagerFragment_ViewBinder implements ViewBinder<HomePagerFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePagerFragment target, Object source) {
    return new HomePagerFragment_ViewBinding<>(target, finder, source);
  }
}
