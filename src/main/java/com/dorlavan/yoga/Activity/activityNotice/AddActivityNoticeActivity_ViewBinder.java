/*
 * Connects ButterKnife's bind call for AddActivityNoticeActivity to
 * AddActivityNoticeActivity_ViewBinding, passing the target, finder and source straight through.
 */
package com.dorlavan.yoga.Activity.activityNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddActivityNoticeActivity_ViewBinder implements ViewBinder<AddActivityNoticeActivity> {
  @Override public Unbinder bind(Finder finder, AddActivityNoticeActivity target, Object source) {
    return new AddActivityNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
