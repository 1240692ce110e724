/*
 * Hands ButterKnife an ImageDetailsActivity_ViewBinding that binds the given target's views from
 * source and can unbind them later.
 */
package com.dorlavan.yoga.Activity.photoWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageDetailsActivity_ViewBinder implements ViewBinder<ImageDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageDetailsActivity target, Object source) {
    return new ImageDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
