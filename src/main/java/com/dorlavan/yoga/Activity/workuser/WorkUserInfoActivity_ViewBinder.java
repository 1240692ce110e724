/*
 * Butter Knife hook that binds a WorkUserInfoActivity by creating a
 * WorkUserInfoActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.dorlavan.yoga.Activity.workuser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkUserInfoActivity_ViewBinder implements ViewBinder<WorkUserInfoActivity> {
  @Override public Unbinder bind(Finder finder, WorkUserInfoActivity target, Object source) {
    return new WorkUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
