/*
 * Returns a new VPLessonFragment_ViewBinding for the target and source to ButterKnife, as the
 * Unbinder that later clears the bindings.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VPLessonFragment_ViewBinder implements ViewBinder<VPLessonFragment> {
  @Override
  public Unbinder bind(Finder finder, VPLessonFragment target, Object source) {
    return new VPLessonFragment_ViewBinding<>(target, finder, source);
  }
}
