/*
 * Connects SecKillDetailsActivity1 to its view binding by building a
 * SecKillDetailsActivity1_ViewBinding for the given target and view source and returning it as the
 * Unbinder.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecKillDetailsActivity1_ViewBinder implements ViewBinder<SecKillDetailsActivity1> {
  @Override public Unbinder bind(Finder finder, SecKillDetailsActivity1 target, Object source) {
    return new SecKillDetailsActivity1_ViewBinding<>(target, finder, source);
  }
}
