/*
 * Creates the binding for HelpGuideActivity, which finds its views in source through finder, and
 * returns it so they can be unbound.
 */
package com.dorlavan.yoga.Activity.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpGuideActivity_ViewBinder implements ViewBinder<HelpGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpGuideActivity target, Object source) {
    return new HelpGuideActivity_ViewBinding<>(target, finder, source);
  }
}
