/*
 * Binding entry for AboutActivity: bind passes the finder, target and source view to a new
 * AboutActivity_ViewBinding, which does every lookup in its constructor and is returned as the
 * Unbinder.
 */
package com.dorlavan.yoga.Activity.settting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<com.dorlavan.yoga.Activity.settting.AboutActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorlavan.yoga.Activity.settting.AboutActivity target, Object source) {
    return new com.dorlavan.yoga.Activity.settting.AboutActivity_ViewBinding<>(target, finder, source);
  }
}
