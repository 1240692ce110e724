/*
 * Connects AddCollageActivity1 to its view binding by returning a new
 * AddCollageActivity1_ViewBinding for the given target, finder and source.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCollageActivity1_ViewBinder implements ViewBinder<AddCollageActivity1> {
  @Override
  public Unbinder bind(Finder finder, AddCollageActivity1 target, Object source) {
    return new AddCollageActivity1_ViewBinding<>(target, finder, source);
  }
}
