/*
 * Butter Knife factory that creates a MallOrderActivity_ViewBinding for the activity and source
 * and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MallOrderActivity_ViewBinder implements ViewBinder<com.dorlavan.yoga.Activity.mall.MallOrderActivity> {
  @Override public Unbinder bind(Finder finder, com.dorlavan.yoga.Activity.mall.MallOrderActivity target, Object source) {
    return new MallOrderActivity_ViewBinding<>(target, finder, source);
  }
}
