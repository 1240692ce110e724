/*
 * Gives ButterKnife a factory that builds a GiveRecordActivity_ViewBinding from the activity, the
 * finder and the source view.
 */
package com.dorlavan.yoga.Activity.integral;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiveRecordActivity_ViewBinder implements ViewBinder<GiveRecordActivity> {
  @Override public Unbinder bind(Finder finder, GiveRecordActivity target, Object source) {
    return new GiveRecordActivity_ViewBinding<>(target, finder, source);
  }
}
