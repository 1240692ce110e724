/*
 * Connects AddCollageActivity to its view binding by returning a new
 * AddCollageActivity_ViewBinding for the given target, finder and source.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCollageActivity_ViewBinder implements ViewBinder<AddCollageActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCollageActivity target, Object source) {
    return new AddCollageActivity_ViewBinding<>(target, finder, source);
  }
}
