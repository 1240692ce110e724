/*
 * Fills the target's tab and pager from source, throwing if either view is missing or has the
 * wrong type. unbind nulls both and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.dorlavan.yoga.Activity.collage;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class CollageActivity_ViewBinding<T extends CollageActivity> implements Unbinder {
  protected T target;

  public CollageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.vp, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.pager = null;

    this.target = null;
  }
}
