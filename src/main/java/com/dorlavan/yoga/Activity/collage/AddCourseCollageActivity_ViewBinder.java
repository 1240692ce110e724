/*
 * Lets ButterKnife bind an AddCourseCollageActivity by creating its
 * AddCourseCollageActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCourseCollageActivity_ViewBinder implements ViewBinder<AddCourseCollageActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCourseCollageActivity target, Object source) {
    return new AddCourseCollageActivity_ViewBinding<>(target, finder, source);
  }
}
