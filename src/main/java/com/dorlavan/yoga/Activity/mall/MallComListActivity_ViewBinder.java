/*
 * ButterKnife entry point for MallComListActivity: bind returns a new
 * MallComListActivity_ViewBinding, whose Unbinder later releases the bound views.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComListActivity_ViewBinder implements ViewBinder<MallComListActivity> {
  @Override
  public Unbinder bind(Finder finder, MallComListActivity target, Object source) {
    return new MallComListActivity_ViewBinding<>(target, finder, source);
  }
}
