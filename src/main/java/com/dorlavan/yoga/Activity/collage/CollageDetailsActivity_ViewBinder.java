/*
 * Lets ButterKnife bind a CollageDetailsActivity by creating a CollageDetailsActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageDetailsActivity_ViewBinder implements ViewBinder<CollageDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CollageDetailsActivity target, Object source) {
    return new CollageDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
