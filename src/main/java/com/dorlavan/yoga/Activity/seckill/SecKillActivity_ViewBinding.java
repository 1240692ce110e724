/*
 * Fills a SecKillActivity's tab and pager fields from source when constructed, each lookup failing
 * through the Finder if the view is missing, and on unbind nulls them along with its own target,
 * so a second unbind throws.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class SecKillActivity_ViewBinding<T extends SecKillActivity> implements Unbinder {
  protected T target;

  public SecKillActivity_ViewBinding(T target, Finder finder, Object source) {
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
