/*
 * Gives ButterKnife a binder that creates a TeacherInfoActivity_ViewBinding for the target and
 * source and returns it as an Unbinder.
 */
package com.dorlavan.yoga.Activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherInfoActivity_ViewBinder implements ViewBinder<TeacherInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherInfoActivity target, Object source) {
    return new TeacherInfoActivity_ViewBinding<>(target, finder, source);
  }
}
