/*
 * Hands ButterKnife a binding for ClassroomListActivity by building a
 * ClassroomListActivity_ViewBinding from the given finder and source.
 */
package com.dorlavan.yoga.Activity.classroom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassroomListActivity_ViewBinder implements ViewBinder<ClassroomListActivity> {
  @Override public Unbinder bind(Finder finder, ClassroomListActivity target, Object source) {
    return new ClassroomListActivity_ViewBinding<>(target, finder, source);
  }
}
