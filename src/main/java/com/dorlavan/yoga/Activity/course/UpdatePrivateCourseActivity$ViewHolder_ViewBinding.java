/*
 * Connects an UpdatePrivateCourseActivity.ViewHolder to the views under source. The constructor
 * fills each of its twelve view fields with a looked-up view. It routes taps on five of those
 * views to the holder's onViewClicked. unbind undoes this: it clears the holder's fields, detaches
 * the five click listeners and drops every reference. After that the object cannot be used again.
 */
package com.dorlavan.yoga.Activity.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UpdatePrivateCourseActivity$ViewHolder_ViewBinding<T extends UpdatePrivateCourseActivity.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null here is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * This field and the four below each keep one clickable view, so unbind can remove its listener
   * after the holder's own fields have been nulled.
   */
  private View view2131755596;

  private View view2131755597;

  private View view2131755598;

  private View view2131755298;

  private View view2131756046;

  public UpdatePrivateCourseActivity$ViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // CheckBox; the quoted text names the field in that error message.
    target.mCbMonday = finder.findRequiredViewAsType(source, R.id.cb_monday, "field 'mCbMonday'", CheckBox.class);
    target.mCbTuesday = finder.findRequiredViewAsType(source, R.id.cb_tuesday, "field 'mCbTuesday'", CheckBox.class);
    target.mCbWednesday = finder.findRequiredViewAsType(source, R.id.cb_wednesday, "field 'mCbWednesday'", CheckBox.class);
    target.mCbThursday = finder.findRequiredViewAsType(source, R.id.cb_thursday, "field 'mCbThursday'", CheckBox.class);
    target.mCbFriday = finder.findRequiredViewAsType(source, R.id.cb_friday, "field 'mCbFriday'", CheckBox.class);
    target.mCbSaturday = finder.findRequiredViewAsType(source, R.id.cb_saturday, "field 'mCbSaturday'", CheckBox.class);
    target.mCbSunday = finder.findRequiredViewAsType(source, R.id.cb_sunday, "field 'mCbSunday'", CheckBox.class);
    // For a view that is both a field and a click target, it is looked up once, cast for the
    // field, then kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onViewClicked'");
    target.mTvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    view2131755596 = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onViewClicked'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    view2131755597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interval, "field 'mTvInterval' and method 'onViewClicked'");
    target.mTvInterval = finder.castView(view, R.id.tv_interval, "field 'mTvInterval'", TextView.class);
    view2131755598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131756046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the constructor failed to set target, stops here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbMonday = null;
    target.mCbTuesday = null;
    target.mCbWednesday = null;
    target.mCbThursday = null;
    target.mCbFriday = null;
    target.mCbSaturday = null;
    target.mCbSunday = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mTvInterval = null;
    target.mTvSubmit = null;
    target.mTvCancel = null;

    // Listeners are detached before the references go, so the views no longer call into a holder
    // whose fields are cleared.
    view2131755596.setOnClickListener(null);
    view2131755596 = null;
    view2131755597.setOnClickListener(null);
    view2131755597 = null;
    view2131755598.setOnClickListener(null);
    view2131755598 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131756046.setOnClickListener(null);
    view2131756046 = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
