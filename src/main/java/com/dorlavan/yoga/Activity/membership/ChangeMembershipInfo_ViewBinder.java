/*
 * Creates the ChangeMembershipInfo_ViewBinding that binds the given screen's views and returns it
 * as the Unbinder.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeMembershipInfo_ViewBinder implements ViewBinder<ChangeMembershipInfo> {
  @Override public Unbinder bind(Finder finder, ChangeMembershipInfo target, Object source) {
    return new ChangeMembershipInfo_ViewBinding<>(target, finder, source);
  }
}
