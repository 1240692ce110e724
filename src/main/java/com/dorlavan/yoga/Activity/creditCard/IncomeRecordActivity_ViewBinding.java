/*
 * Fills IncomeRecordActivity's tab and pager fields from the inflated view and sets them back to
 * null on unbind.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class IncomeRecordActivity_ViewBinding<T extends IncomeRecordActivity> implements Unbinder {
  protected T target;

  public IncomeRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or has another type; the quoted
    // field name goes into that error.
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.vp = null;

    this.target = null;
  }
}
