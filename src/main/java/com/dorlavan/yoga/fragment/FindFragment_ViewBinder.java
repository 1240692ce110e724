/*
 * Binds a FindFragment by creating a FindFragment_ViewBinding for the given source and returns it
 * as the Unbinder that later clears it.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindFragment_ViewBinder implements ViewBinder<FindFragment> {
  @Override
  public Unbinder bind(Finder finder, FindFragment target, Object source) {
    return new FindFragment_ViewBinding<>(target, finder, source);
  }
}
