/*
 * Creates the binding for HelpVideoActivity, which finds its views in source through finder, and
 * returns it for later unbinding.
 */
package com.dorlavan.yoga.Activity.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpVideoActivity_ViewBinder implements ViewBinder<HelpVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpVideoActivity target, Object source) {
    return new HelpVideoActivity_ViewBinding<>(target, finder, source);
  }
}
