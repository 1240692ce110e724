/*
 * Connects HelpGuideActivity2's view fields to views found by id in a source, sends the back
 * icon's clicks to onViewClicked, and undoes all of it in unbind(). Each lookup fails with an
 * error that names the quoted field when the id is missing from the layout or the view has the
 * wrong type.
 */
package com.dorlavan.yoga.Activity.help;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class HelpGuideActivity2_ViewBinding<T extends HelpGuideActivity2> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the click listener set below.
   */
  private View ivBaseBackView;

  public HelpGuideActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    ivBaseBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    target.mTabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'mTabView'", TabLayout.class);
    target.mVpView = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'mVpView'", ViewPager.class);
    target.mIvBaseAdd = finder.findRequiredViewAsType(source, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mTabView = null;
    target.mVpView = null;
    target.mIvBaseAdd = null;

    // Removing the listener lets the view drop its reference back to the activity.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;

    this.target = null;
  }
}
