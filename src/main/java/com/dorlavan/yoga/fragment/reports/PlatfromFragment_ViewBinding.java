/*
 * Looks up the report fragment's RecyclerView and eighteen TextViews by id in a view source and
 * stores them in the fragment's fields, then clears them again in unbind(). No listeners are
 * attached, so unbinding only nulls references. The constructor runs once per bound view tree, and
 * unbind() may follow it only once.
 */
package com.dorlavan.yoga.fragment.reports;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class PlatfromFragment_ViewBinding<T extends PlatfromFragment> implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup fails at once if the id is missing from source or the view has another type, and
   * the quoted text names the field in that error. A layout that lacks any one of these nineteen
   * ids cannot be bound, so a view removed from the layout needs its lookup and its clearing
   * removed here as well.
   */
  public PlatfromFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the fragment's references to the old view tree; any later access
    // to these fields sees null until the next bind.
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

    // Nulling target last releases the fragment and makes the check above reject a repeated
    // unbind().
    this.target = null;
  }
}
