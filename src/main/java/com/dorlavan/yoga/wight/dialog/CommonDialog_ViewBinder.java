/*
 * Butter Knife ViewBinder for CommonDialog: bind passes target, finder and source to
 * CommonDialog_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.wight.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDialog_ViewBinder implements ViewBinder<CommonDialog> {
  @Override
  public Unbinder bind(Finder finder, CommonDialog target, Object source) {
    return new CommonDialog_ViewBinding<>(target, finder, source);
  }
}
