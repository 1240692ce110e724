/*
 * Lets ButterKnife bind a SecKillActivity by returning a new SecKillActivity_ViewBinding, which
 * performs the view lookups.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecKillActivity_ViewBinder implements ViewBinder<SecKillActivity> {
  @Override
  public Unbinder bind(Finder finder, SecKillActivity target, Object source) {
    return new SecKillActivity_ViewBinding<>(target, finder, source);
  }
}
