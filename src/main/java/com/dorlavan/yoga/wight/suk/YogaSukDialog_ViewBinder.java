/*
 * Tells ButterKnife how to bind a YogaSukDialog: bind creates a YogaSukDialog_ViewBinding that
 * fills the dialog's view fields from the given source.
 */
package com.dorlavan.yoga.wight.suk;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YogaSukDialog_ViewBinder implements ViewBinder<YogaSukDialog> {
  @Override public Unbinder bind(Finder finder, YogaSukDialog target, Object source) {
    return new YogaSukDialog_ViewBinding<>(target, finder, source);
  }
}
