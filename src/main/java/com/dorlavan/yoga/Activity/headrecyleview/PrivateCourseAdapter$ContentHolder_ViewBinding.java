/*
 * Looks up the seven child views of one course row, assigns them to a ContentHolder's fields, and
 * sets those fields back to null on unbind. The constructor runs the lookups once. unbind() runs
 * once per binding; calling it a second time throws.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class PrivateCourseAdapter$ContentHolder_ViewBinding<T extends PrivateCourseAdapter.ContentHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so if the inflated row has no view with the id, or a view of a
   * different type, the finder throws. The quoted field name only appears in that error message.
   */
  public PrivateCourseAdapter$ContentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvClassRoom = finder.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
    target.tvCourseTeacher = finder.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
    target.tvCourseLimitNumber = finder.findRequiredViewAsType(source, R.id.tv_course_limit_number, "field 'tvCourseLimitNumber'", TextView.class);
    target.rl_main = finder.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The held target is nulled at the end of unbind, so this check makes a second unbind fail
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvClassRoom = null;
    target.tvCourseTeacher = null;
    target.tvCourseLimitNumber = null;
    target.rl_main = null;

    // Dropping the reference also lets the holder be garbage-collected while this binding object
    // lives on.
    this.target = null;
  }
}
