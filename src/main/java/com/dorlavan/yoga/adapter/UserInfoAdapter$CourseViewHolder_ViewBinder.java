/*
 * Implements ButterKnife's ViewBinder for CourseViewHolder; bind hands finder, holder and source
 * to a new binding object, which is returned as the Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoAdapter$CourseViewHolder_ViewBinder implements ViewBinder<UserInfoAdapter.CourseViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserInfoAdapter.CourseViewHolder target, Object source) {
    return new UserInfoAdapter$CourseViewHolder_ViewBinding<>(target, finder, source);
  }
}
