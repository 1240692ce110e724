/*
 * Hands ButterKnife the binder for LessonFragment1, which wraps the target, finder and source in a
 * new LessonFragment1_ViewBinding.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LessonFragment1_ViewBinder implements ViewBinder<LessonFragment1> {
  @Override
  public Unbinder bind(Finder finder, LessonFragment1 target, Object source) {
    return new LessonFragment1_ViewBinding<>(target, finder, source);
  }
}
