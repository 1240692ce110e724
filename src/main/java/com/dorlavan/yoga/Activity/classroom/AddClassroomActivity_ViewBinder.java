/*
 * ButterKnife view binder that creates an AddClassroomActivity_ViewBinding for the given activity
 * and view source.
 */
package com.dorlavan.yoga.Activity.classroom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddClassroomActivity_ViewBinder implements ViewBinder<AddClassroomActivity> {
  @Override
  public Unbinder bind(Finder finder, AddClassroomActivity target, Object source) {
    return new AddClassroomActivity_ViewBinding<>(target, finder, source);
  }
}
