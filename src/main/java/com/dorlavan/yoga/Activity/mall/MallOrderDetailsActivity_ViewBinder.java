/*
 * Creates the view binding for a MallOrderDetailsActivity, handing over the finder and source so
 * that its constructor does all lookups and listener setup.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderDetailsActivity_ViewBinder implements ViewBinder<MallOrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, MallOrderDetailsActivity target, Object source) {
    return new MallOrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
