/*
 * Implements ButterKnife's ViewBinder for UserCardViewHolder; bind creates the binding object that
 * does the lookups and returns it as the Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoAdapter$UserCardViewHolder_ViewBinder implements ViewBinder<UserInfoAdapter.UserCardViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserInfoAdapter.UserCardViewHolder target, Object source) {
    return new UserInfoAdapter$UserCardViewHolder_ViewBinding<>(target, finder, source);
  }
}
