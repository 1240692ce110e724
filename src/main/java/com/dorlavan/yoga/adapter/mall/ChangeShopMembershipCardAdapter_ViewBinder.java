/*
 * ButterKnife entry point that creates a ChangeShopMembershipCardAdapter_ViewBinding for the given
 * target and source.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeShopMembershipCardAdapter_ViewBinder implements ViewBinder<ChangeShopMembershipCardAdapter> {
  @Override
  public Unbinder bind(Finder finder, ChangeShopMembershipCardAdapter target, Object source) {
    return new ChangeShopMembershipCardAdapter_ViewBinding<>(target, finder, source);
  }
}
