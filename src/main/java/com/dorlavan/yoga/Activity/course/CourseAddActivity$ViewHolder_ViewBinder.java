/*
 * Lets ButterKnife bind a CourseAddActivity.ViewHolder by creating the binding object that fills
 * the holder's views from source and is returned for unbinding.
 */
package com.dorlavan.yoga.Activity.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseAddActivity$ViewHolder_ViewBinder
        implements ViewBinder<CourseAddActivity.ViewHolder> {
    @Override public Unbinder bind(Finder finder, CourseAddActivity.ViewHolder target, Object source) {
        return new CourseAddActivity$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
