/*
 * Creates the binding object that fills this activity's bound views from the given source.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeSideBodyInfoActivitiy_ViewBinder implements ViewBinder<ChangeSideBodyInfoActivitiy> {
  @Override
  public Unbinder bind(Finder finder, ChangeSideBodyInfoActivitiy target, Object source) {
    return new ChangeSideBodyInfoActivitiy_ViewBinding<>(target, finder, source);
  }
}
