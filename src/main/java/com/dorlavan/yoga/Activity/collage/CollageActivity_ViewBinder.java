/*
 * Lets ButterKnife bind a CollageActivity by creating the CollageActivity_ViewBinding that fills
 * its tab and pager fields.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageActivity_ViewBinder implements ViewBinder<CollageActivity> {
  @Override
  public Unbinder bind(Finder finder, CollageActivity target, Object source) {
    return new CollageActivity_ViewBinding<>(target, finder, source);
  }
}
