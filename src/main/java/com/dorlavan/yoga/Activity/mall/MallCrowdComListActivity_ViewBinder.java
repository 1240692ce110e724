/*
 * Butter Knife factory that builds a MallCrowdComListActivity_ViewBinding for the activity and
 * view source it is given, and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MallCrowdComListActivity_ViewBinder implements ViewBinder<com.dorlavan.yoga.Activity.mall.MallCrowdComListActivity> {
  @Override public Unbinder bind(Finder finder, com.dorlavan.yoga.Activity.mall.MallCrowdComListActivity target, Object source) {
    return new MallCrowdComListActivity_ViewBinding<>(target, finder, source);
  }
}
