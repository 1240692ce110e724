/*
 * Binds an AppointmentCourseDetailsFragment by handing target, finder and source to a new
 * AppointmentCourseDetailsFragment_ViewBinding and returning it as the Unbinder.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentCourseDetailsFragment_ViewBinder implements ViewBinder<AppointmentCourseDetailsFragment> {
  @Override public Unbinder bind(Finder finder, AppointmentCourseDetailsFragment target, Object source) {
    return new AppointmentCourseDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
