/*
 * Wires ReportsActivity's bound fields and click handlers to views looked up in the given source,
 * and undoes all of it in unbind. The constructor fills each field by id. For the five clickable
 * ids it also keeps the view in its own field and installs a debouncing listener that forwards to
 * target.onClick. unbind clears every field, removes those listeners and drops the target, so it
 * can succeed only once.
 */
package com.dorlavan.yoga.Activity.reports;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.scrollview.MyScrollView;

public class ReportsActivity_ViewBinding<T extends ReportsActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept so that unbind can remove those listeners.
   */
  private View view2131755472;

  private View view2131755378;

  private View view2131755870;

  private View view2131755538;

  private View view2131755871;

  public ReportsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a wrong view type makes the library throw, and
    // the quoted text names the field in the error message.
    target.tl7 = finder.findRequiredViewAsType(source, R.id.tl_7, "field 'tl7'", SlidingTabLayout.class);
    target.tl8 = finder.findRequiredViewAsType(source, R.id.tl_8, "field 'tl8'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollview'", MyScrollView.class);
    // Each view is found once as a plain View, then cast for the field and reused for its
    // listener.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131755472 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, then
    // passes the view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131755378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view2131755870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'", LinearLayout.class);
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTatalIncome = finder.findRequiredViewAsType(source, R.id.tv_tatal_income, "field 'tvTatalIncome'", TextView.class);
    target.tvMembershipCardIncome = finder.findRequiredViewAsType(source, R.id.tv_membership_card_income, "field 'tvMembershipCardIncome'", TextView.class);
    target.tvTeamCourseIncome = finder.findRequiredViewAsType(source, R.id.tv_team_course_income, "field 'tvTeamCourseIncome'", TextView.class);
    target.tvPrivateCourseIncome = finder.findRequiredViewAsType(source, R.id.tv_private_course_income, "field 'tvPrivateCourseIncome'", TextView.class);
    target.llHead = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.llHead1 = finder.findRequiredViewAsType(source, R.id.ll_head1, "field 'llHead1'", LinearLayout.class);
    // iv_title gets a click handler but no field, so this reference exists only so that unbind can
    // detach the listener.
    view = finder.findRequiredView(source, R.id.iv_title, "method 'onClick'");
    view2131755871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl7 = null;
    target.tl8 = null;
    target.vp = null;
    target.scrollview = null;
    target.llBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvTatalIncome = null;
    target.tvMembershipCardIncome = null;
    target.tvTeamCourseIncome = null;
    target.tvPrivateCourseIncome = null;
    target.llHead = null;
    target.llHead1 = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view2131755472.setOnClickListener(null);
    view2131755472 = null;
    view2131755378.setOnClickListener(null);
    view2131755378 = null;
    view2131755870.setOnClickListener(null);
    view2131755870 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
    view2131755871.setOnClickListener(null);
    view2131755871 = null;

    this.target = null;
  }
}
