/*
 * Looks up a ViewPagerLessonFragment's child views by id, assigns them to the fragment's fields
 * and attaches debounced click listeners that call the fragment's handlers. The constructor binds
 * everything, and unbind reverses it by nulling fields, detaching listeners and clearing the
 * target. Ten clickable views, the seven day rows plus morning, none and afternone, forward to
 * onViewClicked, and the refresh label forwards to onViewClick. The list here is a support-library
 * RecyclerView, and there are no header_title or refreshLayout bindings.
 */
package com.dorlavan.yoga.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * The generic bound on ViewPagerLessonFragment allows subclasses to reuse this binding for their
 * inherited fields.
 */
public class ViewPagerLessonFragment_ViewBinding<T extends ViewPagerLessonFragment> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses that null as its double-call
   * check.
   */
  protected T target;

  /**
   * These eleven fields hold the views that were given listeners. Unbind needs them to call
   * setOnClickListener(null) on exactly those views.
   */
  private View rlSundayView;

  private View rlMondayView;

  private View rlTuesdayDayView;

  private View rlWednesdayView;

  private View rlThursdayView;

  private View rlFridayView;

  private View rlSaturdayView;

  private View tvMorningView;

  private View tvNoneView;

  private View tvAfternoneView;

  private View tvRefreshNetView;

  /**
   * Each required lookup throws with its description string if the view is absent or of another
   * class. A failure part-way leaves earlier fields assigned and later ones untouched.
   */
  public ViewPagerLessonFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The date label is bound before its row, but neither depends on the other.
    target.tvSundayDate = finder.findRequiredViewAsType(source, R.id.tv_sunday_date, "field 'tvSundayDate'", TextView.class);
    View view;
    // The view is fetched untyped, cast into the LinearLayout field, and the raw reference is
    // saved for cleanup.
    view = finder.findRequiredView(source, R.id.rl_sunday, "field 'rlSunday' and method 'onViewClicked'");
    target.rlSunday = finder.castView(view, R.id.rl_sunday, "field 'rlSunday'", LinearLayout.class);
    rlSundayView = view;
    // The debouncing base class suppresses quick repeat taps, and doClick hands the tapped view to
    // the fragment so one handler serves all rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final constructor parameter is captured here, so clearing this.target in unbind does
        // not stop this call. Only removing the listener does.
        target.onViewClicked(p0);
      }
    });
    target.tvMondayDate = finder.findRequiredViewAsType(source, R.id.tv_monday_date, "field 'tvMondayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_monday, "field 'rlMonday' and method 'onViewClicked'");
    target.rlMonday = finder.castView(view, R.id.rl_monday, "field 'rlMonday'", LinearLayout.class);
    rlMondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuesdayDate = finder.findRequiredViewAsType(source, R.id.tv_tuesday_date, "field 'tvTuesdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_tuesday_day, "field 'rlTuesdayDay' and method 'onViewClicked'");
    target.rlTuesdayDay = finder.castView(view, R.id.rl_tuesday_day, "field 'rlTuesdayDay'", LinearLayout.class);
    rlTuesdayDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWednesdayDate = finder.findRequiredViewAsType(source, R.id.tv_wednesday_date, "field 'tvWednesdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_wednesday, "field 'rlWednesday' and method 'onViewClicked'");
    target.rlWednesday = finder.castView(view, R.id.rl_wednesday, "field 'rlWednesday'", LinearLayout.class);
    rlWednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThursdayDate = finder.findRequiredViewAsType(source, R.id.tv_thursday_date, "field 'tvThursdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_thursday, "field 'rlThursday' and method 'onViewClicked'");
    target.rlThursday = finder.castView(view, R.id.rl_thursday, "field 'rlThursday'", LinearLayout.class);
    rlThursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFridayDate = finder.findRequiredViewAsType(source, R.id.tv_friday_date, "field 'tvFridayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_friday, "field 'rlFriday' and method 'onViewClicked'");
    target.rlFriday = finder.castView(view, R.id.rl_friday, "field 'rlFriday'", LinearLayout.class);
    rlFridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaturdayDate = finder.findRequiredViewAsType(source, R.id.tv_saturday_date, "field 'tvSaturdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_saturday, "field 'rlSaturday' and method 'onViewClicked'");
    target.rlSaturday = finder.castView(view, R.id.rl_saturday, "field 'rlSaturday'", LinearLayout.class);
    rlSaturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time-slot labels use the same handler as the day rows, so onViewClicked sees both groups
    // and must distinguish them by view id.
    view = finder.findRequiredView(source, R.id.tv_morning, "field 'tvMorning' and method 'onViewClicked'");
    target.tvMorning = finder.castView(view, R.id.tv_morning, "field 'tvMorning'", TextView.class);
    tvMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_none, "field 'tvNone' and method 'onViewClicked'");
    target.tvNone = finder.castView(view, R.id.tv_none, "field 'tvNone'", TextView.class);
    tvNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_afternone, "field 'tvAfternone' and method 'onViewClicked'");
    target.tvAfternone = finder.castView(view, R.id.tv_afternone, "field 'tvAfternone'", TextView.class);
    tvAfternoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener: each field is only assigned here and nulled in unbind.
    target.tvSunday = finder.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
    target.tvMonday = finder.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
    target.tvTuesday = finder.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
    target.tvWednesday = finder.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
    target.tvThursday = finder.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
    target.tvFriday = finder.findRequiredViewAsType(source, R.id.tv_friday, "field 'tvFriday'", TextView.class);
    target.tvSaturday = finder.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);
    target.ll_slide = finder.findRequiredViewAsType(source, R.id.ll_slide, "field 'll_slide'", LinearLayout.class);
    target.ll_blank = finder.findRequiredViewAsType(source, R.id.ll_blank, "field 'll_blank'", LinearLayout.class);
    target.net_err_layout = finder.findRequiredViewAsType(source, R.id.ll_net_err, "field 'net_err_layout'", LinearLayout.class);
    // This is the only listener routed to onViewClick rather than onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_refresh_net, "field 'tv_refresh_net' and method 'onViewClick'");
    target.tv_refresh_net = finder.castView(view, R.id.tv_refresh_net, "field 'tv_refresh_net'", TextView.class);
    tvRefreshNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_blank = finder.findRequiredViewAsType(source, R.id.tv_blank, "field 'tv_blank'", TextView.class);
    // Here the recyclerview field is bound as a support-library RecyclerView.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  /**
   * Unbind may run once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field drops the fragment's hold on the views.
    target.tvSundayDate = null;
    target.rlSunday = null;
    target.tvMondayDate = null;
    target.rlMonday = null;
    target.tvTuesdayDate = null;
    target.rlTuesdayDay = null;
    target.tvWednesdayDate = null;
    target.rlWednesday = null;
    target.tvThursdayDate = null;
    target.rlThursday = null;
    target.tvFridayDate = null;
    target.rlFriday = null;
    target.tvSaturdayDate = null;
    target.rlSaturday = null;
    target.tvMorning = null;
    target.tvNone = null;
    target.tvAfternone = null;
    target.tvSunday = null;
    target.tvMonday = null;
    target.tvTuesday = null;
    target.tvWednesday = null;
    target.tvThursday = null;
    target.tvFriday = null;
    target.tvSaturday = null;
    target.ll_slide = null;
    target.ll_blank = null;
    target.net_err_layout = null;
    target.tv_refresh_net = null;
    target.tv_blank = null;
    target.recyclerview = null;
    target.ll_main = null;

    // Each stored view has its listener removed and is then nulled. That order matters, because
    // reversing it would dereference null.
    rlSundayView.setOnClickListener(null);
    rlSundayView = null;
    rlMondayView.setOnClickListener(null);
    rlMondayView = null;
    rlTuesdayDayView.setOnClickListener(null);
    rlTuesdayDayView = null;
    rlWednesdayView.setOnClickListener(null);
    rlWednesdayView = null;
    rlThursdayView.setOnClickListener(null);
    rlThursdayView = null;
    rlFridayView.setOnClickListener(null);
    rlFridayView = null;
    rlSaturdayView.setOnClickListener(null);
    rlSaturdayView = null;
    tvMorningView.setOnClickListener(null);
    tvMorningView = null;
    tvNoneView.setOnClickListener(null);
    tvNoneView = null;
    tvAfternoneView.setOnClickListener(null);
    tvAfternoneView = null;
    tvRefreshNetView.setOnClickListener(null);
    tvRefreshNetView = null;

    // Cleared last, so the guard above trips only once all cleanup has finished.
    this.target = null;
  }
}
