/*
 * Binds the RecyclerView under id rv_card and a SwipeRefreshLayout onto FindFragment. Both are
 * required views, so a missing id stops construction with an exception.
 */
package com.dorlavan.yoga.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills FindFragment's view fields from source; unbind() reverses it once.
 */
public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  public FindFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field name recyclerView and the id rv_card differ, so renaming either side means
    // changing this lookup.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_card, "field 'recyclerView'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refresh = null;

    this.target = null;
  }
}
