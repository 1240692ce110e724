/*
 * Binds a single RecyclerView and no click handlers, so there are no stored views to detach and
 * unbind() only nulls one field.
 */
package com.dorlavan.yoga.Activity.membership;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills ChioceLimitNumberActivity's view fields from source; unbind() reverses it once.
 */
public class ChioceLimitNumberActivity_ViewBinding<T extends ChioceLimitNumberActivity> implements Unbinder {
  protected T target;

  public ChioceLimitNumberActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails with an error naming recycleView if source has no such id or the view is not a
    // RecyclerView.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    this.target = null;
  }
}
