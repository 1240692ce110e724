/*
 * Hands ButterKnife a binder for the private course row holder: bind creates the binding object
 * that fills the holder's view fields from source.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseAdapter$ViewHolder_ViewBinder implements ViewBinder<PrivateCourseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PrivateCourseAdapter.ViewHolder target, Object source) {
    return new PrivateCourseAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
