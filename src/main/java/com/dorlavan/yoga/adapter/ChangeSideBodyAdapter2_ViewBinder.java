/*
 * Connects ButterKnife to the adapter's binding class: bind builds that class for target and
 * source and returns it as the Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeSideBodyAdapter2_ViewBinder implements ViewBinder<ChangeSideBodyAdapter2> {
  @Override
  public Unbinder bind(Finder finder, ChangeSideBodyAdapter2 target, Object source) {
    return new ChangeSideBodyAdapter2_ViewBinding<>(target, finder, source);
  }
}
