/*
 * Fills the seven view fields of a LinearRecyclerAdapter course row holder from its item view and
 * sets them back to null on unbind. The constructor binds at once, so a holder is fully wired as
 * soon as it is built.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class LinearRecyclerAdapter$ContentHolder_ViewBinding<T extends LinearRecyclerAdapter.ContentHolder> implements Unbinder {
  protected T target;

  public LinearRecyclerAdapter$ContentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has a different view type,
    // naming the field in the message. A layout without any of these seven ids therefore fails
    // when the holder is created, not later when it is bound.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvClassRoom = finder.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
    target.tvCourseTeacher = finder.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
    target.tvCourseLimitNumber = finder.findRequiredViewAsType(source, R.id.tv_course_limit_number, "field 'tvCourseLimitNumber'", TextView.class);
    target.rl_main = finder.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target reference is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvClassRoom = null;
    target.tvCourseTeacher = null;
    target.tvCourseLimitNumber = null;
    target.rl_main = null;

    // Dropping the target also lets the holder be collected independently of this binding.
    this.target = null;
  }
}
