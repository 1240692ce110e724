/*
 * Hands a LessonFragment2 with ButterKnife's finder and source to a new
 * LessonFragment2_ViewBinding, returned as the Unbinder.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LessonFragment2_ViewBinder implements ViewBinder<LessonFragment2> {
  @Override public Unbinder bind(Finder finder, LessonFragment2 target, Object source) {
    return new LessonFragment2_ViewBinding(target, finder, source);
  }
}
