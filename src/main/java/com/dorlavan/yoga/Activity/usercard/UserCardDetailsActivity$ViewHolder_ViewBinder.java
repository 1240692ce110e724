package com.dorlavan.yoga.Activity.usercard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife the binding object that fills ViewHolder's views from source.
 */
public final class UserCardDetailsActivity$ViewHolder_ViewBinder implements ViewBinder<UserCardDetailsActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserCardDetailsActivity.ViewHolder target, Object source) {
    return new UserCardDetailsActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
