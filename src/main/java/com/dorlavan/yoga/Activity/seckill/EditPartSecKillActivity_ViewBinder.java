/*
 * Adapts the EditPartSecKillActivity binding to ButterKnife's ViewBinder: bind builds the binding,
 * which does every lookup in its constructor, and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPartSecKillActivity_ViewBinder implements ViewBinder<EditPartSecKillActivity> {
  @Override
  public Unbinder bind(Finder finder, EditPartSecKillActivity target, Object source) {
    return new EditPartSecKillActivity_ViewBinding<>(target, finder, source);
  }
}
