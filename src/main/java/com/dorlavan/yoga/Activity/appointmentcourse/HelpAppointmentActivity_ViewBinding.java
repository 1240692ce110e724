/*
 * Connects the booking screen's thirteen views to the activity's fields and routes taps on the
 * search icon and the submit button to onViewClicked. All lookups happen in the constructor, and
 * only those two clickable views are kept privately. unbind nulls the fields, detaches both
 * listeners and clears the target, so it can run once; a second call throws.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class HelpAppointmentActivity_ViewBinding<T extends HelpAppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the listeners after the target's ivSearch and btn fields are
   * cleared.
   */
  private View searchView;

  private View btnView;

  public HelpAppointmentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has the wrong type, so the layout must provide every one of these ids.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvClassRoom = finder.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
    target.tvAppointmentNumber = finder.findRequiredViewAsType(source, R.id.tv_appointment_number, "field 'tvAppointmentNumber'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // Both listeners are debouncing: a tap that comes before clicks are re-enabled after the
    // previous one is dropped, so a quick double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvMembershipName = finder.findRequiredViewAsType(source, R.id.tv_membership_name, "field 'tvMembershipName'", TextView.class);
    target.rgMembershipCard = finder.findRequiredViewAsType(source, R.id.rg_membership_card, "field 'rgMembershipCard'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // rlMain is only looked up here, not made clickable, unlike on the details screen.
    target.rlMain = finder.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlSearchResult = finder.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rlSearchResult'", LinearLayout.class);
    target.llButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so reaching this throw means the bindings
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvClassRoom = null;
    target.tvAppointmentNumber = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.tvMembershipName = null;
    target.rgMembershipCard = null;
    target.btn = null;
    target.rlMain = null;
    target.rlSearchResult = null;
    target.llButton = null;

    searchView.setOnClickListener(null);
    searchView = null;
    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
