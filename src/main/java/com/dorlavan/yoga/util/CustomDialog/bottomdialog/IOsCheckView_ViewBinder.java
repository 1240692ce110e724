/*
 * Lets ButterKnife bind an IOsCheckView by returning an IOsCheckView_ViewBinding built from the
 * target, finder and source as its Unbinder.
 */
package com.dorlavan.yoga.util.CustomDialog.bottomdialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IOsCheckView_ViewBinder implements ViewBinder<IOsCheckView> {
  @Override
  public Unbinder bind(Finder finder, IOsCheckView target, Object source) {
    return new IOsCheckView_ViewBinding<>(target, finder, source);
  }
}
