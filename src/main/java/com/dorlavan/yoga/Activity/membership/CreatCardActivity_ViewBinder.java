/*
 * Creates the binding object that fills CreatCardActivity's bound views from the given source.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatCardActivity_ViewBinder implements ViewBinder<CreatCardActivity> {
  @Override
  public Unbinder bind(Finder finder, CreatCardActivity target, Object source) {
    return new CreatCardActivity_ViewBinding<>(target, finder, source);
  }
}
