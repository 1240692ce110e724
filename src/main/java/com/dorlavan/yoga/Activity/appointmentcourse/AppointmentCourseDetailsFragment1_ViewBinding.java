/*
 * Looks up one ListView in source through the Finder and stores it on the target; unbind() then
 * clears that field and forgets the target, so the same binding cannot be cleared twice.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AppointmentCourseDetailsFragment1's view fields from source; unbind() reverses it once.
 */
public class AppointmentCourseDetailsFragment1_ViewBinding<T extends AppointmentCourseDetailsFragment1> implements Unbinder {
  protected T target;

  public AppointmentCourseDetailsFragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;

    this.target = null;
  }
}
