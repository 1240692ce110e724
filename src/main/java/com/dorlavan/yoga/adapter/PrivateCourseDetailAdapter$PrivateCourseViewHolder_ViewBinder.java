/*
 * Supplies the binding step for the course header holder, returning a new binding that fills the
 * holder's views from the source and can later clear them.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseDetailAdapter$PrivateCourseViewHolder_ViewBinder implements ViewBinder<PrivateCourseDetailAdapter.PrivateCourseViewHolder> {
    public Unbinder bind(Finder finder, PrivateCourseDetailAdapter.PrivateCourseViewHolder target, Object source) {
        return new PrivateCourseDetailAdapter$PrivateCourseViewHolder_ViewBinding(target, finder, source);
    }
}
