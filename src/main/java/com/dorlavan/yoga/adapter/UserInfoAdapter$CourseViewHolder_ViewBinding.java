/*
 * Fills the three lesson TextView fields of a CourseViewHolder from the source view in the
 * constructor and nulls them on unbind. The stored target reference records whether the bindings
 * are still live.
 */
package com.dorlavan.yoga.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserInfoAdapter$CourseViewHolder_ViewBinding<T extends UserInfoAdapter.CourseViewHolder> implements Unbinder {
  protected T target;

  public UserInfoAdapter$CourseViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemLessonTitle = finder.findRequiredViewAsType(source, R.id.item_lesson_title, "field 'itemLessonTitle'", TextView.class);
    target.itemLessonStatus = finder.findRequiredViewAsType(source, R.id.item_lesson_status, "field 'itemLessonStatus'", TextView.class);
    target.itemLessonTime = finder.findRequiredViewAsType(source, R.id.item_lesson_time, "field 'itemLessonTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so a second call finds null and throws instead of
    // releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLessonTitle = null;
    target.itemLessonStatus = null;
    target.itemLessonTime = null;

    this.target = null;
  }
}
