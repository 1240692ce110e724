/*
 * Creates a ChangeMembershipCardLimitActivity_ViewBinding from the given finder, target and source
 * and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeMembershipCardLimitActivity_ViewBinder implements ViewBinder<ChangeMembershipCardLimitActivity> {
  @Override public Unbinder bind(Finder finder, ChangeMembershipCardLimitActivity target, Object source) {
    return new ChangeMembershipCardLimitActivity_ViewBinding<>(target, finder, source);
  }
}
