/*
 * Entry point ButterKnife uses for CreatShopMembershipCard: bind only constructs the matching
 * binding, which performs every lookup, and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatShopMembershipCard_ViewBinder implements ViewBinder<CreatShopMembershipCard> {
  @Override
  public Unbinder bind(Finder finder, CreatShopMembershipCard target, Object source) {
    return new CreatShopMembershipCard_ViewBinding<>(target, finder, source);
  }
}
