/*
 * Gives ButterKnife a factory that binds LessonFragment3's annotated views and clicks by creating
 * a LessonFragment3_ViewBinding for the given target and source.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LessonFragment3_ViewBinder implements ViewBinder<LessonFragment3> {
  @Override
  public Unbinder bind(Finder finder, LessonFragment3 target, Object source) {
    return new LessonFragment3_ViewBinding<>(target, finder, source);
  }
}
