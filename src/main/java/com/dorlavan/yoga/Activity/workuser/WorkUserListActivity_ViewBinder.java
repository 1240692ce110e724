/*
 * Butter Knife hook that binds a WorkUserListActivity by creating a
 * WorkUserListActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.dorlavan.yoga.Activity.workuser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkUserListActivity_ViewBinder implements ViewBinder<WorkUserListActivity> {
  @Override public Unbinder bind(Finder finder, WorkUserListActivity target, Object source) {
    return new WorkUserListActivity_ViewBinding<>(target, finder, source);
  }
}
