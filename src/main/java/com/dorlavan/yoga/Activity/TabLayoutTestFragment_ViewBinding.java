/*
 * The constructor finds the fragment's list and text views in the source and stores them on the
 * target; unbind nulls both fields and drops the target.
 */
package com.dorlavan.yoga.Activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class TabLayoutTestFragment_ViewBinding<T extends TabLayoutTestFragment> implements Unbinder {
  protected T target;

  public TabLayoutTestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    target.tv_test = finder.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;
    target.tv_test = null;

    this.target = null;
  }
}
