/*
 * Finds the tab layout and pager by id and stores them in CoordinatorTestActivity's fields; unbind
 * nulls both. No click listeners are attached. A second unbind call throws, because target is
 * cleared at the end.
 */
package com.dorlavan.yoga.Activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class CoordinatorTestActivity_ViewBinding<T extends CoordinatorTestActivity> implements Unbinder {
  protected T target;

  public CoordinatorTestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tl7 = finder.findRequiredViewAsType(source, R.id.tl_7, "field 'tl7'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl7 = null;
    target.viewPager = null;

    this.target = null;
  }
}
