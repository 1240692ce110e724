/*
 * Creates the binding object that fills this activity's bound views from the given source.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChioceLimitNumberActivity_ViewBinder implements ViewBinder<ChioceLimitNumberActivity> {
  @Override
  public Unbinder bind(Finder finder, ChioceLimitNumberActivity target, Object source) {
    return new ChioceLimitNumberActivity_ViewBinding<>(target, finder, source);
  }
}
