/*
 * Creates a LiveVideoListActivity_ViewBinding for the given target and source; that binding is the
 * Unbinder returned to the caller.
 */
package com.dorlavan.yoga.Activity.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveVideoListActivity_ViewBinder
    implements ViewBinder<LiveVideoListActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveVideoListActivity target, Object source) {
    return new LiveVideoListActivity_ViewBinding<>(target, finder, source);
  }
}
