/*
 * Connects SecKillDetailsActivity to view binding by creating a SecKillDetailsActivity_ViewBinding
 * for the target and source and returning it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecKillDetailsActivity_ViewBinder implements ViewBinder<SecKillDetailsActivity> {
  @Override public Unbinder bind(Finder finder, SecKillDetailsActivity target, Object source) {
    return new SecKillDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
