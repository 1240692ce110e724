/*
 * Butter Knife entry point for SaoErWeiMaActivity: bind creates a SaoErWeiMaActivity_ViewBinding,
 * whose constructor does the view lookups, and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.qrc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaoErWeiMaActivity_ViewBinder implements ViewBinder<SaoErWeiMaActivity> {
  @Override
  public Unbinder bind(Finder finder,SaoErWeiMaActivity target,Object source){return new SaoErWeiMaActivity_ViewBinding<>(target,finder,source);}
  }
