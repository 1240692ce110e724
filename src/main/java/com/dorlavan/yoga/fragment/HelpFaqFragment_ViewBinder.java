/*
 * Binds a HelpFaqFragment by creating a HelpFaqFragment_ViewBinding for the source and returns it
 * as the Unbinder that releases those bindings.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpFaqFragment_ViewBinder implements ViewBinder<HelpFaqFragment> {
  @Override
  public Unbinder bind(Finder finder, HelpFaqFragment target, Object source) {
    return new HelpFaqFragment_ViewBinding<>(target, finder, source);
  }
}
