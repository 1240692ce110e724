/*
 * Binds a TabLayoutTestFragment by creating a TabLayoutTestFragment_ViewBinding for the given
 * target and source, which is also the returned Unbinder.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabLayoutTestFragment_ViewBinder implements ViewBinder<TabLayoutTestFragment> {
  @Override
  public Unbinder bind(Finder finder, TabLayoutTestFragment target, Object source) {
    return new TabLayoutTestFragment_ViewBinding<>(target, finder, source);
  }
}
