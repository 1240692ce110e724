/*
 * Supplies ButterKnife with the binder for TeacherAdapter.ViewHolder; bind just creates the
 * binding object below, which looks up and assigns the holder's views.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherAdapter.ViewHolder target, Object source) {
    return new TeacherAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
