/*
 * Looks up each annotated view of AddActivityNoticeActivity in the source, assigns it to the
 * activity's fields, and routes clicks on the two date fields and the submit button to its
 * onClick. The three clickable views are also kept here so unbind can detach their listeners.
 * unbind then clears every field and may run only once.
 */
package com.dorlavan.yoga.Activity.activityNotice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddActivityNoticeActivity_ViewBinding<T extends AddActivityNoticeActivity> implements Unbinder {
  protected T target;

  private View etStartTimeView;

  private View etEndTimeView;

  private View tvSubmitView;

  public AddActivityNoticeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description strings only feed the error raised when a required view is missing or has
    // the wrong type.
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = finder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'onClick'");
    target.etStartTime = finder.castView(view, R.id.et_start_time, "field 'etStartTime'", TextView.class);
    etStartTimeView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'onClick'");
    target.etEndTime = finder.castView(view, R.id.et_end_time, "field 'etEndTime'", TextView.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etRule = finder.findRequiredViewAsType(source, R.id.et_rule, "field 'etRule'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    // target is cleared at the end, so a second unbind fails here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etContent = null;
    target.etRule = null;
    target.tvSubmit = null;

    // Removing the listeners means the views no longer hold the activity through the click
    // callbacks.
    etStartTimeView.setOnClickListener(null);
    etStartTimeView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
