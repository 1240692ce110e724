/*
 * Gives ButterKnife the binding for AppointmentCourseDetailsActivity1 by creating an
 * AppointmentCourseDetailsActivity1_ViewBinding from the target, finder and source that bind
 * receives.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentCourseDetailsActivity1_ViewBinder implements ViewBinder<AppointmentCourseDetailsActivity1> {
    @Override
    public Unbinder bind(Finder finder, final AppointmentCourseDetailsActivity1 target,
                         Object source) {
        return new AppointmentCourseDetailsActivity1_ViewBinding<>(target, finder, source);
    }
}
