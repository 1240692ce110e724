/*
 * Connects a CourseAddActivity.ViewHolder to its dialog layout. The constructor finds seven
 * weekday check boxes and five text views by id, stores them in the holder's fields, and sends
 * clicks on the five text views to the holder's onViewClicked. unbind undoes each step. The five
 * clickable views are also kept here so that their listeners can be removed later. unbind may run
 * only once, because a second call throws.
 */
package com.dorlavan.yoga.Activity.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * target stays non-null from construction until unbind, and unbind uses that to detect a repeated
 * call.
 */
public class CourseAddActivity$ViewHolder_ViewBinding<T extends CourseAddActivity.ViewHolder> implements Unbinder {
  protected T target;

  private View timeStartView;

  private View timeEndView;

  private View intervalView;

  private View submitView;

  private View cancelView;

  /**
   * findRequiredViewAsType and findRequiredView fail when the id is absent from source, so every
   * bound view must exist in the layout; the quoted text names the field in that failure message.
   */
  public CourseAddActivity$ViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCbMonday = finder.findRequiredViewAsType(source, R.id.cb_monday, "field 'mCbMonday'", CheckBox.class);
    target.mCbTuesday = finder.findRequiredViewAsType(source, R.id.cb_tuesday, "field 'mCbTuesday'", CheckBox.class);
    target.mCbWednesday = finder.findRequiredViewAsType(source, R.id.cb_wednesday, "field 'mCbWednesday'", CheckBox.class);
    target.mCbThursday = finder.findRequiredViewAsType(source, R.id.cb_thursday, "field 'mCbThursday'", CheckBox.class);
    target.mCbFriday = finder.findRequiredViewAsType(source, R.id.cb_friday, "field 'mCbFriday'", CheckBox.class);
    target.mCbSaturday = finder.findRequiredViewAsType(source, R.id.cb_saturday, "field 'mCbSaturday'", CheckBox.class);
    target.mCbSunday = finder.findRequiredViewAsType(source, R.id.cb_sunday, "field 'mCbSunday'", CheckBox.class);
    View view = finder.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onViewClicked'");
    target.mTvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    timeStartView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive together before calling
    // doClick. All five listeners forward to the same onViewClicked, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onViewClicked'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interval, "field 'mTvInterval' and method 'onViewClicked'");
    target.mTvInterval = finder.castView(view, R.id.tv_interval, "field 'mTvInterval'", TextView.class);
    intervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the holder's fields and detaches every click listener, then nulls target so that a
   * second call fails with IllegalStateException instead of running on cleared views.
   */
  @Override
  public void unbind() {
    T target = this.target;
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

    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    intervalView.setOnClickListener(null);
    intervalView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
