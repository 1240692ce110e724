/*
 * Binds SettingActvity's about, update-check and logout views from source and routes clicks on all
 * three to onViewClicked(View). unbind undoes this once.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills SettingActvity's view fields and click handlers from source; unbind() reverses it once.
 */
public class SettingActvity_ViewBinding<T extends SettingActvity> implements Unbinder {
  protected T target;

  /**
   * Saved clickable views; unbind uses them to remove listeners after nulling the target's fields.
   */
  private View rlAboutView;

  private View rlCheckUpdateView;

  private View tvLogoutView;

  public SettingActvity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every view here is clickable, so each lookup uses findRequiredView plus castView and keeps
    // the raw view for the listener. A missing id makes findRequiredView throw with this
    // description.
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler's switch on view.getId() picks the branch.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onViewClicked'");
    target.rlCheckUpdate = finder.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
    rlCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    // Bound even when the activity later hides it; a view set to GONE receives no clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlAbout = null;
    target.rlCheckUpdate = null;
    target.tvLogout = null;

    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlCheckUpdateView.setOnClickListener(null);
    rlCheckUpdateView = null;
    // Each saved view is nulled only after its listener is removed; in the other order the call
    // would throw NullPointerException.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    this.target = null;
  }
}
