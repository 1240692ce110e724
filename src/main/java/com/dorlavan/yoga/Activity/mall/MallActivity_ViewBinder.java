/*
 * Connects MallActivity to ButterKnife binding by returning a MallActivity_ViewBinding built from
 * the target, finder and source.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallActivity_ViewBinder implements ViewBinder<MallActivity> {
  @Override
  public Unbinder bind(Finder finder, MallActivity target, Object source) {
    return new MallActivity_ViewBinding<>(target, finder, source);
  }
}
