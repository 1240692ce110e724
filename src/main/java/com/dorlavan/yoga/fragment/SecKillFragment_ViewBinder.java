/*
 * Hands ButterKnife a SecKillFragment_ViewBinding for the given target and source; the returned
 * Unbinder undoes that binding later.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecKillFragment_ViewBinder implements ViewBinder<SecKillFragment> {
  @Override
  public Unbinder bind(Finder finder, SecKillFragment target, Object source) {
    return new SecKillFragment_ViewBinding<>(target, finder, source);
  }
}
