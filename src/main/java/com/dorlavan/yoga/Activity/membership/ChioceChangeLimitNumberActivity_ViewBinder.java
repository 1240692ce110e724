/*
 * Creates the binding object that fills this activity's bound views and click handler from the
 * given source.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChioceChangeLimitNumberActivity_ViewBinder implements ViewBinder<ChioceChangeLimitNumberActivity> {
  @Override
  public Unbinder bind(Finder finder, ChioceChangeLimitNumberActivity target, Object source) {
    return new ChioceChangeLimitNumberActivity_ViewBinding<>(target, finder, source);
  }
}
