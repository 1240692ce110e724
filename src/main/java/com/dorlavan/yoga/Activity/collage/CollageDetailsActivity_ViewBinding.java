/*
 * Looks up the tab strip and view pager of a CollageDetailsActivity by id in the given source and
 * writes them into its fields. unbind clears both fields and then drops its own reference to the
 * activity.
 */
package com.dorlavan.yoga.Activity.collage;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class CollageDetailsActivity_ViewBinding<T extends CollageDetailsActivity> implements Unbinder {
  protected T target;

  public CollageDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.vp, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.pager = null;

    this.target = null;
  }
}
