/*
 * Binds CourseNameListActivity's list field to the recycleView view in the source, failing if that
 * view is missing or is not a SwipeMenuRecyclerView. unbind clears the field, and a second unbind
 * throws IllegalStateException.
 */
package com.dorlavan.yoga.Activity.coursename;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;

public class CourseNameListActivity_ViewBinding<T extends CourseNameListActivity> implements Unbinder {
  protected T target;

  public CourseNameListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.teacherRecyclerview = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'teacherRecyclerview'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teacherRecyclerview = null;

    this.target = null;
  }
}
