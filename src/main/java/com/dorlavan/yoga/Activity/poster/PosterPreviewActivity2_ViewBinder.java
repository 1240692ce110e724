/*
 * Creates the binding object that fills PosterPreviewActivity2's view fields and click handlers
 * for a given target and view source.
 */
package com.dorlavan.yoga.Activity.poster;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterPreviewActivity2_ViewBinder implements ViewBinder<PosterPreviewActivity2> {
  @Override
  public Unbinder bind(Finder finder, PosterPreviewActivity2 target, Object source) {
    return new PosterPreviewActivity2_ViewBinding<>(target, finder, source);
  }
}
