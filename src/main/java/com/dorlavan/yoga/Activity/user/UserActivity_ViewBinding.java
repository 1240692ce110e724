/*
 * Fills UserActivity's tab strip and pager fields from the source by id, and Finder throws if
 * either is missing or mistyped. unbind nulls both fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.dorlavan.yoga.Activity.user;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class UserActivity_ViewBinding<T extends UserActivity> implements Unbinder {
  protected T target;

  public UserActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'mTabView'", SlidingTabLayout.class);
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
