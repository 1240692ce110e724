package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife the binding object that fills SettingActvity's views from source.
 */
public final class SettingActvity_ViewBinder implements ViewBinder<SettingActvity> {
  @Override
  public Unbinder bind(Finder finder, SettingActvity target, Object source) {
    return new SettingActvity_ViewBinding<>(target, finder, source);
  }
}
