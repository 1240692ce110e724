/*
 * Connects ButterKnife's bind call for AcitivityNoticeActivity to its view binding, passing the
 * target, finder and source straight through.
 */
package com.dorlavan.yoga.Activity.activityNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AcitivityNoticeActivity_ViewBinder implements ViewBinder<AcitivityNoticeActivity> {
  @Override public Unbinder bind(Finder finder, AcitivityNoticeActivity target, Object source) {
    return new AcitivityNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
