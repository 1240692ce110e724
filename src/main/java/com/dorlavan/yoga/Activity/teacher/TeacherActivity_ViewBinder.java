/*
 * ButterKnife's entry point for TeacherActivity: it builds a TeacherActivity_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherActivity_ViewBinder implements ViewBinder<TeacherActivity> {
  @Override public Unbinder bind(Finder finder, TeacherActivity target, Object source) {
    return new TeacherActivity_ViewBinding<>(target, finder, source);
  }
}
