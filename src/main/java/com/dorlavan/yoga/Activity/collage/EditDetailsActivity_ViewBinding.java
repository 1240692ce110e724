/*
 * Looks up the tab strip and pager of an EditDetailsActivity by id in the given source and writes
 * them into its fields. unbind clears both fields and then forgets the activity.
 */
package com.dorlavan.yoga.Activity.collage;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class EditDetailsActivity_ViewBinding<T extends EditDetailsActivity> implements Unbinder {
  protected T target;

  public EditDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.vp, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.pager = null;

    this.target = null;
  }
}
