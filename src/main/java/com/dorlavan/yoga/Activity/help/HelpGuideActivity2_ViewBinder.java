/*
 * Creates the binding for HelpGuideActivity2, which finds its views in source through finder, and
 * returns it so the bindings can later be undone.
 */
package com.dorlavan.yoga.Activity.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpGuideActivity2_ViewBinder implements ViewBinder<HelpGuideActivity2> {
  @Override
  public Unbinder bind(Finder finder, HelpGuideActivity2 target, Object source) {
    return new HelpGuideActivity2_ViewBinding<>(target, finder, source);
  }
}
