package com.dorlavan.yoga.Activity.appointmentcourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife a factory for HelpAppointmentActivity: each bind call builds a new
 * HelpAppointmentActivity_ViewBinding and returns it as the Unbinder.
 */
public final class HelpAppointmentActivity_ViewBinder implements ViewBinder<HelpAppointmentActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpAppointmentActivity target,
      Object source) {
    return new HelpAppointmentActivity_ViewBinding<>(target, finder, source);
  }
}
