/*
 * Implements ButterKnife's ViewBinder for UserInfoViewHolder; bind returns a new binding object
 * that looks up the views and later unbinds them.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoAdapter$UserInfoViewHolder_ViewBinder implements ViewBinder<UserInfoAdapter.UserInfoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserInfoAdapter.UserInfoViewHolder target, Object source) {
    return new UserInfoAdapter$UserInfoViewHolder_ViewBinding<>(target, finder, source);
  }
}
