/*
 * Fills SelectPosterActivity's two RecyclerViews and its TextView from the view source when
 * constructed, and clears them on unbind. Each lookup is required, so a missing id or a wrong type
 * fails at bind time.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class SelectPosterActivity_ViewBinding<T extends SelectPosterActivity> implements Unbinder {
  protected T target;

  public SelectPosterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rlvLeft = finder.findRequiredViewAsType(source, R.id.rlv_left, "field 'rlvLeft'", RecyclerView.class);
    target.rlvRight = finder.findRequiredViewAsType(source, R.id.rlv_right, "field 'rlvRight'", RecyclerView.class);
    target.tvToast = finder.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvLeft = null;
    target.rlvRight = null;
    target.tvToast = null;

    this.target = null;
  }
}
