/*
 * Factory ButterKnife calls to create a RewardActivity_ViewBinding for an activity and its view
 * source.
 */
package com.dorlavan.yoga.Activity.integral;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardActivity_ViewBinder implements ViewBinder<RewardActivity> {
  @Override public Unbinder bind(Finder finder, RewardActivity target, Object source) {
    return new RewardActivity_ViewBinding<>(target, finder, source);
  }
}
