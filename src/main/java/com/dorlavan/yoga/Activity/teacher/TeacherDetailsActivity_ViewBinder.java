/*
 * ButterKnife's entry point for TeacherDetailsActivity: it constructs
 * TeacherDetailsActivity_ViewBinding for the target, finder and source and returns it as the
 * Unbinder.
 */
package com.dorlavan.yoga.Activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherDetailsActivity_ViewBinder implements ViewBinder<TeacherDetailsActivity> {
  @Override public Unbinder bind(Finder finder, TeacherDetailsActivity target, Object source) {
    return new TeacherDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
