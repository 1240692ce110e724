/*
 * Entry point the view-binding library calls for WokerUserDetilsActivity; it returns a new
 * WokerUserDetilsActivity_ViewBinding as the Unbinder.
 */
package com.dorlavan.yoga.Activity.workuser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WokerUserDetilsActivity_ViewBinder implements ViewBinder<WokerUserDetilsActivity> {
  @Override
  public Unbinder bind(Finder finder, WokerUserDetilsActivity target, Object source) {
    return new WokerUserDetilsActivity_ViewBinding<>(target, finder, source);
  }
}
