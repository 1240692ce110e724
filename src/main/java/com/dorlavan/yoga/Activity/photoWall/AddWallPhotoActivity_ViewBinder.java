/*
 * Creates the AddWallPhotoActivity_ViewBinding that attaches the target activity's views and click
 * handlers from the given source.
 */
package com.dorlavan.yoga.Activity.photoWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddWallPhotoActivity_ViewBinder implements ViewBinder<AddWallPhotoActivity> {
  @Override
  public Unbinder bind(Finder finder, AddWallPhotoActivity target, Object source) {
    return new AddWallPhotoActivity_ViewBinding<>(target, finder, source);
  }
}
