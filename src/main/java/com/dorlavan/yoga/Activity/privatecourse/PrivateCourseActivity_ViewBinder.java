/*
 * Connects ButterKnife to PrivateCourseActivity: bind passes the finder, target activity and
 * source view to a new PrivateCourseActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.privatecourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseActivity_ViewBinder implements ViewBinder<PrivateCourseActivity> {
    @Override
    public Unbinder bind(Finder finder, PrivateCourseActivity target, Object source) {
        return new PrivateCourseActivity_ViewBinding<>(target, finder, source);
    }
}
