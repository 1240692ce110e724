/*
 * Lets ButterKnife bind an EditPartSecKillActivity1 by creating an
 * EditPartSecKillActivity1_ViewBinding for the given target, finder and source.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPartSecKillActivity1_ViewBinder
    implements ViewBinder<EditPartSecKillActivity1> {
  @Override
  public Unbinder bind(final Finder finder, final EditPartSecKillActivity1 target,
      Object source) {
    return new EditPartSecKillActivity1_ViewBinding<>(target, finder, source);
  }
}
