/*
 * Binding entry for OpinionActivity: bind passes the finder, target and source view to a new
 * OpinionActivity_ViewBinding, which does all lookups in its constructor and is returned as the
 * Unbinder.
 */
package com.dorlavan.yoga.Activity.settting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpinionActivity_ViewBinder implements ViewBinder<com.dorlavan.yoga.Activity.settting.OpinionActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorlavan.yoga.Activity.settting.OpinionActivity target, Object source) {
    return new com.dorlavan.yoga.Activity.settting.OpinionActivity_ViewBinding<>(target, finder, source);
  }
}
