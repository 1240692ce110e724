/*
 * Hands ButterKnife a ChangeShopMembershipCardActivity_ViewBinding for the activity, passing along
 * the finder and view source it was given.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeShopMembershipCardActivity_ViewBinder implements ViewBinder<ChangeShopMembershipCardActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeShopMembershipCardActivity target, Object source) {
    return new ChangeShopMembershipCardActivity_ViewBinding<>(target, finder, source);
  }
}
