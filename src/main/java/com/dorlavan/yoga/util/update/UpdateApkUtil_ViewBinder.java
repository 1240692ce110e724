/*
 * Lets ButterKnife bind an UpdateApkUtil by returning an UpdateApkUtil_ViewBinding built from the
 * target, finder and source as its Unbinder.
 */
package com.dorlavan.yoga.util.update;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateApkUtil_ViewBinder implements ViewBinder<UpdateApkUtil> {
  @Override
  public Unbinder bind(Finder finder, UpdateApkUtil target, Object source) {
    return new UpdateApkUtil_ViewBinding<>(target, finder, source);
  }
}
