/*
 * Binds FragmentCourseRecord's tab texts, underline views and rl1 from the inflated layout, and
 * routes both tab clicks to onViewClicked. The constructor does every lookup, and unbind undoes
 * them once and drops the target reference.
 */
package com.dorlavan.yoga.fragment.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class FragmentCourseRecord_ViewBinding<T extends FragmentCourseRecord> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View tvTeamView;

  private View tvPrivateView;

  public FragmentCourseRecord_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If this id is missing from the layout, the required lookup fails, and the description names
    // the field and method that needed it.
    view = finder.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
    target.tvTeam = finder.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
    tvTeamView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTeam = finder.findRequiredView(source, R.id.view_team, "field 'viewTeam'");
    view = finder.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = finder.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPrivate = finder.findRequiredView(source, R.id.view_private, "field 'viewPrivate'");
    target.rl1 = finder.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeam = null;
    target.viewTeam = null;
    target.tvPrivate = null;
    target.viewPrivate = null;
    target.rl1 = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;

    this.target = null;
  }
}
