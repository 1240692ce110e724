/*
 * Binds the holder's cause input, its submit and cancel buttons and two time views to views found
 * in source, and sends clicks on all four clickable views to the holder's onViewClicked, which
 * tells them apart by the view passed in. The constructor must run before the holder reads these
 * fields. unbind then clears the fields and listeners, and it may run only once.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills ViewHolder's view fields and click handlers from source; unbind() reverses it once.
 */
public class UserCardDetailsActivity$ViewHolder_ViewBinding<T extends UserCardDetailsActivity.ViewHolder> implements Unbinder {
  /**
   * Set to null at the end of unbind; a second unbind sees the null and throws.
   */
  protected T target;

  private View mTvSubmitView;

  private View mTvCancelView;

  /**
   * The start and end time views have no field on the holder, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  public UserCardDetailsActivity$ViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtCause = finder.findRequiredViewAsType(source, R.id.et_cause, "field 'mEtCause'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    // The debouncing listener ignores a further click until the reset step it posts to the main
    // thread has run, so near-simultaneous taps on submit give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
    tvEndTimeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtCause = null;
    target.mTvSubmit = null;
    target.mTvCancel = null;

    // Removing the listeners drops their hold on the captured target, so the holder is no longer
    // reachable through these views.
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;

    this.target = null;
  }
}
