/*
 * Supplies the binding step for the booked-user row holder: bind hands the holder, the finder and
 * the source view to a new binding, which it returns as the Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseDetailAdapter$PrivateCourseUserInfoViewHolder_ViewBinder implements ViewBinder<PrivateCourseDetailAdapter.PrivateCourseUserInfoViewHolder> {
    public Unbinder bind(Finder finder, PrivateCourseDetailAdapter.PrivateCourseUserInfoViewHolder target, Object source) {
        return new PrivateCourseDetailAdapter$PrivateCourseUserInfoViewHolder_ViewBinding(target, finder, source);
    }
}
