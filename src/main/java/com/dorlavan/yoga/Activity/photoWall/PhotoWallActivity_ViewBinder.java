/*
 * Binds a PhotoWallActivity by creating its PhotoWallActivity_ViewBinding and returning it as the
 * Unbinder that undoes the binding.
 */
package com.dorlavan.yoga.Activity.photoWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoWallActivity_ViewBinder implements ViewBinder<PhotoWallActivity> {
  @Override
  public Unbinder bind(Finder finder, PhotoWallActivity target, Object source) {
    return new PhotoWallActivity_ViewBinding<>(target, finder, source);
  }
}
