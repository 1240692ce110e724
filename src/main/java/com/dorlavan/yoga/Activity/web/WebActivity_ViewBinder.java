/*
 * Supplies the binding object for WebActivity by passing the target, finder and source to
 * WebActivity_ViewBinding.
 */
package com.dorlavan.yoga.Activity.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebActivity_ViewBinder implements ViewBinder<WebActivity> {
  @Override public Unbinder bind(Finder finder, WebActivity target, Object source) {
    return new WebActivity_ViewBinding<>(target, finder, source);
  }
}
