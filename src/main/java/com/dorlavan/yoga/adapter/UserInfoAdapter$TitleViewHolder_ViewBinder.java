/*
 * Implements ButterKnife's ViewBinder for TitleViewHolder; bind wraps finder, holder and source in
 * a new binding object returned as the Unbinder.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoAdapter$TitleViewHolder_ViewBinder implements ViewBinder<UserInfoAdapter.TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserInfoAdapter.TitleViewHolder target, Object source) {
    return new UserInfoAdapter$TitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
