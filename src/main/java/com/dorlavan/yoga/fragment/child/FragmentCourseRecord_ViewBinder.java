/*
 * Gives ButterKnife a FragmentCourseRecord_ViewBinding that binds the target's views from the
 * given source.
 */
package com.dorlavan.yoga.fragment.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentCourseRecord_ViewBinder implements ViewBinder<FragmentCourseRecord> {
  @Override
  public Unbinder bind(Finder finder, FragmentCourseRecord target, Object source) {
    return new FragmentCourseRecord_ViewBinding<>(target, finder, source);
  }
}
