/*
 * Fills ClassroomListActivity.recycleView with the view whose id is recycleView inside the given
 * source, and unbind clears it again along with the held target.
 */
package com.dorlavan.yoga.Activity.classroom;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;

public class ClassroomListActivity_ViewBinding<T extends ClassroomListActivity> implements Unbinder {
  protected T target;

  public ClassroomListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeMenuRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of a successful unbind, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    this.target = null;
  }
}
