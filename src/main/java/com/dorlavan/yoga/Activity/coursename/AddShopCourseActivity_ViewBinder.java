/*
 * Gives ButterKnife an AddShopCourseActivity_ViewBinding, whose constructor binds the target's
 * views at once; the returned Unbinder undoes this.
 */
package com.dorlavan.yoga.Activity.coursename;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddShopCourseActivity_ViewBinder implements ViewBinder<AddShopCourseActivity> {
  @Override
  public Unbinder bind(Finder finder, AddShopCourseActivity target, Object source) {
    return new AddShopCourseActivity_ViewBinding<>(target, finder, source);
  }
}
