/*
 * Binds the three text inputs of AddCourseNameActivity and sends confirm-button clicks to its
 * onClick(View). The button is kept so unbind() can detach its listener after clearing the fields.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddCourseNameActivity_ViewBinding<T extends AddCourseNameActivity> implements Unbinder {
  protected T target;

  private View view2131755330;

  public AddCourseNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.courseName = finder.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", EditText.class);
    target.courseTime = finder.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", EditText.class);
    target.courseIntroduce = finder.findRequiredViewAsType(source, R.id.coursename_introduce, "field 'courseIntroduce'", EditText.class);
    // The confirm button is looked up only for its listener, so the activity has no field for it,
    // yet a missing button still throws.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131755330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so this call may not be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseName = null;
    target.courseTime = null;
    target.courseIntroduce = null;

    view2131755330.setOnClickListener(null);
    view2131755330 = null;

    this.target = null;
  }
}
