/*
 * Lets ButterKnife bind AppointmentCourseDetailsFragment1: bind creates the matching _ViewBinding
 * over source and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentCourseDetailsFragment1_ViewBinder implements ViewBinder<AppointmentCourseDetailsFragment1> {
  @Override
  public Unbinder bind(Finder finder, AppointmentCourseDetailsFragment1 target, Object source) {
    return new AppointmentCourseDetailsFragment1_ViewBinding<>(target, finder, source);
  }
}
