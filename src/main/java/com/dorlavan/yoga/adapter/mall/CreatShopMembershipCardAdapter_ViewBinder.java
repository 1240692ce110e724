/*
 * ButterKnife entry point that creates a CreatShopMembershipCardAdapter_ViewBinding for the given
 * target and source.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatShopMembershipCardAdapter_ViewBinder implements ViewBinder<CreatShopMembershipCardAdapter> {
  @Override
  public Unbinder bind(Finder finder, CreatShopMembershipCardAdapter target, Object source) {
    return new CreatShopMembershipCardAdapter_ViewBinding<>(target, finder, source);
  }
}
