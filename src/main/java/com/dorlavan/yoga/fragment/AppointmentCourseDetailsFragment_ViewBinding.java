/*
 * Looks up lv_list and ll_blank in source and assigns them to the fragment's mLvList and ll_blank,
 * failing when either view is missing or of the wrong type. unbind clears both fields and then the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.dorlavan.yoga.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AppointmentCourseDetailsFragment_ViewBinding<T extends AppointmentCourseDetailsFragment> implements Unbinder {
  protected T target;

  public AppointmentCourseDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used in the failure message when the id is not found.
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    target.ll_blank = finder.findRequiredViewAsType(source, R.id.ll_blank, "field 'll_blank'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;
    target.ll_blank = null;

    this.target = null;
  }
}
