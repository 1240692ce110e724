/*
 * Butter Knife binding for WorkUserListActivity. The constructor looks up recycleView in the
 * source through the Finder and fails if it is missing. unbind clears that field and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.dorlavan.yoga.Activity.workuser;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;

public class WorkUserListActivity_ViewBinding<T extends WorkUserListActivity> implements Unbinder {
  protected T target;

  public WorkUserListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeMenuRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    this.target = null;
  }
}
