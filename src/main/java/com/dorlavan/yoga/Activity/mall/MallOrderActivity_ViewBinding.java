/*
 * Butter Knife binding that sets MallOrderActivity's tab strip and pager fields from the source,
 * with type checks. unbind nulls both fields and clears the target, and a repeat call throws.
 */
package com.dorlavan.yoga.Activity.mall;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

import vip.devkit.view.common.tab.AdvancedPagerSlidingTabStrip;

// Generated code from Butter Knife. Do not modify!
public class MallOrderActivity_ViewBinding<T extends MallOrderActivity> implements Unbinder {
  protected T target;

  public MallOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'mTabView'", AdvancedPagerSlidingTabStrip.class);
    target.mVpView = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'mVpView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabView = null;
    target.mVpView = null;

    this.target = null;
  }
}
