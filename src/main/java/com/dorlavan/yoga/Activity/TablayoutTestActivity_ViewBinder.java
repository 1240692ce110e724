/*
 * Binds a TablayoutTestActivity by creating a TablayoutTestActivity_ViewBinding for the given
 * target and source, returned as its Unbinder.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TablayoutTestActivity_ViewBinder implements ViewBinder<TablayoutTestActivity> {
  @Override
  public Unbinder bind(Finder finder, TablayoutTestActivity target, Object source) {
    return new TablayoutTestActivity_ViewBinding<>(target, finder, source);
  }
}
