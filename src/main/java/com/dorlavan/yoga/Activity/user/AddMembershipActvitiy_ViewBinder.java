/*
 * Supplies ButterKnife's ViewBinder for AddMembershipActvitiy by creating an
 * AddMembershipActvitiy_ViewBinding, which does the view lookups and click wiring.
 */
package com.dorlavan.yoga.Activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddMembershipActvitiy_ViewBinder implements ViewBinder<AddMembershipActvitiy> {
  @Override public Unbinder bind(Finder finder, AddMembershipActvitiy target, Object source) {
    return new AddMembershipActvitiy_ViewBinding<>(target, finder, source);
  }
}
