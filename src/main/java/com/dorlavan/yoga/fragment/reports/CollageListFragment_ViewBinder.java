/*
 * Lets ButterKnife bind CollageListFragment by creating a CollageListFragment_ViewBinding for the
 * fragment, finder and source, returned as its Unbinder.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageListFragment_ViewBinder implements ViewBinder<CollageListFragment> {
  @Override
  public Unbinder bind(Finder finder, CollageListFragment target, Object source) {
    return new CollageListFragment_ViewBinding<>(target, finder, source);
  }
}
