/*
 * Lets ButterKnife bind AppointmetCourseDetails by creating its matching _ViewBinding over source
 * and returning it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmetCourseDetails_ViewBinder implements ViewBinder<AppointmetCourseDetails> {
  @Override
  public Unbinder bind(Finder finder, AppointmetCourseDetails target, Object source) {
    return new AppointmetCourseDetails_ViewBinding<>(target, finder, source);
  }
}
