/*
 * The constructor finds R.id.tl_7 as a SlidingTabLayout and R.id.vp as a ViewPager in the source
 * and stores them on the target; unbind clears both and the target.
 */
package com.dorlavan.yoga.Activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class TablayoutTestActivity_ViewBinding<T extends TablayoutTestActivity> implements Unbinder {
  protected T target;

  public TablayoutTestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tl7 = finder.findRequiredViewAsType(source, R.id.tl_7, "field 'tl7'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl7 = null;
    target.vp = null;

    this.target = null;
  }
}
