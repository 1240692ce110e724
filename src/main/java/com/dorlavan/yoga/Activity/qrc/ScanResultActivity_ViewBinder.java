/*
 * Butter Knife entry point for ScanResultActivity: bind builds a ScanResultActivity_ViewBinding,
 * which does the view lookups, and returns it for later unbinding.
 */
package com.dorlavan.yoga.Activity.qrc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanResultActivity_ViewBinder implements ViewBinder<ScanResultActivity> {
  @Override
  public Unbinder bind(Finder finder,ScanResultActivity target,Object source){return new ScanResultActivity_ViewBinding<>(target,finder,source);}
  }
