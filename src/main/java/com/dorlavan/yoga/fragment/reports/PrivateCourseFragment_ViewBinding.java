/*
 * Connects the fragment's annotated view fields to views in the inflated layout and later releases
 * them. The constructor looks up each id in source through the finder, casts it to the field's
 * type and stores it on the target. unbind nulls every one of those fields and then drops the
 * target, so each binding can be unbound only once.
 */
package com.dorlavan.yoga.fragment.reports;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class PrivateCourseFragment_ViewBinding<T extends PrivateCourseFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  protected T target;

  public PrivateCourseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the finder throws if the id is missing or has another type, and the
    // quoted field name goes into the error message.
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvTitleRate = finder.findRequiredViewAsType(source, R.id.tv_title_rate, "field 'tvTitleRate'", TextView.class);
    target.tvCountRate = finder.findRequiredViewAsType(source, R.id.tv_count_rate, "field 'tvCountRate'", TextView.class);
    target.tvUnitRate = finder.findRequiredViewAsType(source, R.id.tv_unit_rate, "field 'tvUnitRate'", TextView.class);
    target.tvTitlePopular = finder.findRequiredViewAsType(source, R.id.tv_title_popular, "field 'tvTitlePopular'", TextView.class);
    target.tvNamePopular = finder.findRequiredViewAsType(source, R.id.tv_name_popular, "field 'tvNamePopular'", TextView.class);
    target.tvCourseCount = finder.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvCourseUnit = finder.findRequiredViewAsType(source, R.id.tv_course_unit, "field 'tvCourseUnit'", TextView.class);
    target.tvAppointmentCount = finder.findRequiredViewAsType(source, R.id.tv_appointment_count, "field 'tvAppointmentCount'", TextView.class);
    target.tvAppointmentUnit = finder.findRequiredViewAsType(source, R.id.tv_appointment_unit, "field 'tvAppointmentUnit'", TextView.class);
    target.tvSignRateTitle = finder.findRequiredViewAsType(source, R.id.tv_sign_rate_title, "field 'tvSignRateTitle'", TextView.class);
    target.tvSignRateName = finder.findRequiredViewAsType(source, R.id.tv_sign_rate_name, "field 'tvSignRateName'", TextView.class);
    target.tvExplorerRateTitle = finder.findRequiredViewAsType(source, R.id.tv_explorer_rate_title, "field 'tvExplorerRateTitle'", TextView.class);
    target.tvExplorerRateName = finder.findRequiredViewAsType(source, R.id.tv_explorer_rate_name, "field 'tvExplorerRateName'", TextView.class);
    target.tvExplorerCount = finder.findRequiredViewAsType(source, R.id.tv_explorer_count, "field 'tvExplorerCount'", TextView.class);
    target.tvExplorerUnit = finder.findRequiredViewAsType(source, R.id.tv_explorer_unit, "field 'tvExplorerUnit'", TextView.class);
    target.llOpenCourse = finder.findRequiredViewAsType(source, R.id.ll_open_course, "field 'llOpenCourse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released even while the fragment object lives on.
    target.rv = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvUnit = null;
    target.tvTitleRate = null;
    target.tvCountRate = null;
    target.tvUnitRate = null;
    target.tvTitlePopular = null;
    target.tvNamePopular = null;
    target.tvCourseCount = null;
    target.tvCourseUnit = null;
    target.tvAppointmentCount = null;
    target.tvAppointmentUnit = null;
    target.tvSignRateTitle = null;
    target.tvSignRateName = null;
    target.tvExplorerRateTitle = null;
    target.tvExplorerRateName = null;
    target.tvExplorerCount = null;
    target.tvExplorerUnit = null;
    target.llOpenCourse = null;

    // Dropping the target is what makes any later unbind call throw.
    this.target = null;
  }
}
