/*
 * Finds the RecyclerView and the SmartRefreshLayout by id in source and stores them on
 * PhotoWallActivity, and unbind later sets both fields back to null. The constructor must run
 * before the activity reads either field.
 */
package com.dorlavan.yoga.Activity.photoWall;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills PhotoWallActivity's view fields from source; unbind() reverses it once.
 */
public class PhotoWallActivity_ViewBinding<T extends PhotoWallActivity> implements Unbinder {
  protected T target;

  public PhotoWallActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
