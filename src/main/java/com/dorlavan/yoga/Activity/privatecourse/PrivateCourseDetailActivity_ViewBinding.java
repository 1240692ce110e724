/*
 * Looks up the RecyclerView with id teacher_recyclerview in source and stores it on
 * PrivateCourseDetailActivity, and unbind clears it again.
 */
package com.dorlavan.yoga.Activity.privatecourse;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills PrivateCourseDetailActivity's view fields from source; unbind() reverses it once.
 */
public class PrivateCourseDetailActivity_ViewBinding<T extends PrivateCourseDetailActivity> implements Unbinder {
  protected T target;

  public PrivateCourseDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.teacherRecyclerview = finder.findRequiredViewAsType(source, R.id.teacher_recyclerview, "field 'teacherRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, which makes any repeated call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teacherRecyclerview = null;

    this.target = null;
  }
}
