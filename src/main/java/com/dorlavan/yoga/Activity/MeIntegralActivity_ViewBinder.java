package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife the binding object that fills MeIntegralActivity's views from source.
 */
public final class MeIntegralActivity_ViewBinder implements ViewBinder<MeIntegralActivity> {
  @Override
  public Unbinder bind(Finder finder, MeIntegralActivity target, Object source) {
    return new MeIntegralActivity_ViewBinding<>(target, finder, source);
  }
}
