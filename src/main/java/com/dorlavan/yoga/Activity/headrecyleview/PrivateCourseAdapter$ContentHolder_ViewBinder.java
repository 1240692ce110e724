/*
 * Hands ButterKnife a binding object for a PrivateCourseAdapter.ContentHolder: it creates a
 * PrivateCourseAdapter$ContentHolder_ViewBinding for the given target and source, which fills the
 * holder's view fields.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseAdapter$ContentHolder_ViewBinder implements ViewBinder<PrivateCourseAdapter.ContentHolder> {
  @Override public Unbinder bind(Finder finder, PrivateCourseAdapter.ContentHolder target, Object source) {
    return new PrivateCourseAdapter$ContentHolder_ViewBinding<>(target, finder, source);
  }
}
