/*
 * Binder that ButterKnife uses for AddSecKillActivity1; each bind call creates an
 * AddSecKillActivity1_ViewBinding for the given target, finder and source.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSecKillActivity1_ViewBinder implements ViewBinder<AddSecKillActivity1> {
  @Override
  public Unbinder bind(Finder finder, AddSecKillActivity1 target, Object source) {
    return new AddSecKillActivity1_ViewBinding<>(target, finder, source);
  }
}
