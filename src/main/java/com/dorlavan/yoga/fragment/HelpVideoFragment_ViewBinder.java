/*
 * Lets ButterKnife bind a HelpVideoFragment by creating a HelpVideoFragment_ViewBinding over the
 * given finder and source.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpVideoFragment_ViewBinder implements ViewBinder<HelpVideoFragment> {
  @Override
  public Unbinder bind(Finder finder, HelpVideoFragment target, Object source) {
    return new HelpVideoFragment_ViewBinding<>(target, finder, source);
  }
}
