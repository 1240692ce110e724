/*
 * Supplies the binding for an AddTeacherActivity and returns the Unbinder that is later used to
 * release its views.
 */
package com.dorlavan.yoga.Activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTeacherActivity_ViewBinder implements ViewBinder<AddTeacherActivity> {
  @Override
  public Unbinder bind(Finder finder, AddTeacherActivity target, Object source) {
    return new AddTeacherActivity_ViewBinding<>(target, finder, source);
  }
}
