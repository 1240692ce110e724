/*
 * Supplies the binding object for YogaWebActivity by passing the target, finder and source to
 * YogaWebActivity_ViewBinding.
 */
package com.dorlavan.yoga.Activity.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YogaWebActivity_ViewBinder implements ViewBinder<YogaWebActivity> {
  @Override public Unbinder bind(Finder finder, YogaWebActivity target, Object source) {
    return new YogaWebActivity_ViewBinding<>(target, finder, source);
  }
}
