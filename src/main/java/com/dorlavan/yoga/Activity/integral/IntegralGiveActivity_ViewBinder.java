/*
 * Gives ButterKnife a factory that builds an IntegralGiveActivity_ViewBinding from the activity,
 * the finder and the source view.
 */
package com.dorlavan.yoga.Activity.integral;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralGiveActivity_ViewBinder implements ViewBinder<IntegralGiveActivity> {
  @Override public Unbinder bind(Finder finder, IntegralGiveActivity target, Object source) {
    return new IntegralGiveActivity_ViewBinding<>(target, finder, source);
  }
}
