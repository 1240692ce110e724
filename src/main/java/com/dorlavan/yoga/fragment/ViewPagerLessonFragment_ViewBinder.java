/*
 * Builds a ViewPagerLessonFragment_ViewBinding for the given fragment, Finder and source, and
 * returns it as the Unbinder.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewPagerLessonFragment_ViewBinder implements ViewBinder<ViewPagerLessonFragment> {
  @Override
  public Unbinder bind(Finder finder, ViewPagerLessonFragment target, Object source) {
    return new ViewPagerLessonFragment_ViewBinding<>(target, finder, source);
  }
}
