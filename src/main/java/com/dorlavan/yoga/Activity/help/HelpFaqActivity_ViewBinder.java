/*
 * Gives ButterKnife the binding object for HelpFaqActivity by creating a
 * HelpFaqActivity_ViewBinding for the target and source.
 */
package com.dorlavan.yoga.Activity.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpFaqActivity_ViewBinder implements ViewBinder<HelpFaqActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpFaqActivity target, Object source) {
    return new HelpFaqActivity_ViewBinding<>(target, finder, source);
  }
}
