/*
 * Connects a TestFragment's view fields to views found in a source through ButterKnife's Finder,
 * and attaches debounced click listeners. The day rows and the three time-of-day text views
 * forward clicks to onViewClicked, and tv_refresh_net forwards its clicks to onViewClick. The
 * constructor does every lookup at once and keeps each clickable view in its own field. unbind
 * later uses those fields to detach the listeners, nulls every target field and drops the target.
 * A second call to unbind throws.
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

public class TestFragment_ViewBinding<T extends TestFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view only so that unbind can remove the listener set
   * on it in the constructor.
   */
  private View view2131756634;

  private View view2131756637;

  private View view2131756640;

  private View view2131756643;

  private View view2131756646;

  private View view2131756649;

  private View view2131756652;

  private View view2131756656;

  private View view2131756657;

  private View view2131756658;

  private View view2131756529;

  public TestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view, so the raw View can be stored and
    // given a listener after the typed cast.
    View view;
    // The lookup and the cast happen in one step; if the id is missing or the view has another
    // type, ButterKnife fails with an error that includes the description string.
    target.tvSundayDate = finder.findRequiredViewAsType(source, R.id.tv_sunday_date, "field 'tvSundayDate'", TextView.class);
    // Clickable views are looked up as plain Views first, and castView is called separately, so
    // the same reference can receive the listener.
    view = finder.findRequiredView(source, R.id.rl_sunday, "field 'rlSunday' and method 'onViewClicked'");
    target.rlSunday = finder.castView(view, R.id.rl_sunday, "field 'rlSunday'", LinearLayout.class);
    view2131756634 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven day rows share one handler, which has to tell them apart from the clicked view
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.tvMondayDate = finder.findRequiredViewAsType(source, R.id.tv_monday_date, "field 'tvMondayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_monday, "field 'rlMonday' and method 'onViewClicked'");
    target.rlMonday = finder.castView(view, R.id.rl_monday, "field 'rlMonday'", LinearLayout.class);
    view2131756637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuesdayDate = finder.findRequiredViewAsType(source, R.id.tv_tuesday_date, "field 'tvTuesdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_tuesday_day, "field 'rlTuesdayDay' and method 'onViewClicked'");
    target.rlTuesdayDay = finder.castView(view, R.id.rl_tuesday_day, "field 'rlTuesdayDay'", LinearLayout.class);
    view2131756640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWednesdayDate = finder.findRequiredViewAsType(source, R.id.tv_wednesday_date, "field 'tvWednesdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_wednesday, "field 'rlWednesday' and method 'onViewClicked'");
    target.rlWednesday = finder.castView(view, R.id.rl_wednesday, "field 'rlWednesday'", LinearLayout.class);
    view2131756643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThursdayDate = finder.findRequiredViewAsType(source, R.id.tv_thursday_date, "field 'tvThursdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_thursday, "field 'rlThursday' and method 'onViewClicked'");
    target.rlThursday = finder.castView(view, R.id.rl_thursday, "field 'rlThursday'", LinearLayout.class);
    view2131756646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFridayDate = finder.findRequiredViewAsType(source, R.id.tv_friday_date, "field 'tvFridayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_friday, "field 'rlFriday' and method 'onViewClicked'");
    target.rlFriday = finder.castView(view, R.id.rl_friday, "field 'rlFriday'", LinearLayout.class);
    view2131756649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaturdayDate = finder.findRequiredViewAsType(source, R.id.tv_saturday_date, "field 'tvSaturdayDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_saturday, "field 'rlSaturday' and method 'onViewClicked'");
    target.rlSaturday = finder.castView(view, R.id.rl_saturday, "field 'rlSaturday'", LinearLayout.class);
    view2131756652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The morning, noon and afternoon TextViews are themselves clickable and use the same handler
    // as the day rows.
    view = finder.findRequiredView(source, R.id.tv_morning, "field 'tvMorning' and method 'onViewClicked'");
    target.tvMorning = finder.castView(view, R.id.tv_morning, "field 'tvMorning'", TextView.class);
    view2131756656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_none, "field 'tvNone' and method 'onViewClicked'");
    target.tvNone = finder.castView(view, R.id.tv_none, "field 'tvNone'", TextView.class);
    view2131756657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_afternone, "field 'tvAfternone' and method 'onViewClicked'");
    target.tvAfternone = finder.castView(view, R.id.tv_afternone, "field 'tvAfternone'", TextView.class);
    view2131756658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get only field bindings and no listeners, so unbind just nulls them.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSunday = finder.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
    target.tvMonday = finder.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
    target.tvTuesday = finder.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
    target.tvWednesday = finder.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
    target.tvThursday = finder.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
    target.tvFriday = finder.findRequiredViewAsType(source, R.id.tv_friday, "field 'tvFriday'", TextView.class);
    target.tvSaturday = finder.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);

    target.ll_slide = finder.findRequiredViewAsType(source, R.id.ll_slide, "field 'll_slide'", LinearLayout.class);

    target.ll_blank = finder.findRequiredViewAsType(source, R.id.ll_blank, "field 'll_blank'", LinearLayout.class);

    // The field name differs from the id here: net_err_layout is bound to R.id.ll_net_err.
    target.net_err_layout = finder.findRequiredViewAsType(source, R.id.ll_net_err, "field 'net_err_layout'", LinearLayout.class);
    // This is the only view wired to onViewClick rather than onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_refresh_net, "field 'tv_refresh_net' and method 'onViewClick'");
    target.tv_refresh_net = finder.castView(view, R.id.tv_refresh_net, "field 'tv_refresh_net'", TextView.class);
    view2131756529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_blank = finder.findRequiredViewAsType(source, R.id.tv_blank, "field 'tv_blank'", TextView.class);

    target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets a second unbind be detected: target is null after the first call, so the
    // call throws instead of failing on the cleared fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to the destroyed view hierarchy after
    // unbind.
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
    target.recyclerview = null;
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

    target.ll_main = null;

    // Each anonymous listener captures target, so removing the listeners cuts the references from
    // the views back to the fragment.
    view2131756634.setOnClickListener(null);
    view2131756634 = null;
    view2131756637.setOnClickListener(null);
    view2131756637 = null;
    view2131756640.setOnClickListener(null);
    view2131756640 = null;
    view2131756643.setOnClickListener(null);
    view2131756643 = null;
    view2131756646.setOnClickListener(null);
    view2131756646 = null;
    view2131756649.setOnClickListener(null);
    view2131756649 = null;
    view2131756652.setOnClickListener(null);
    view2131756652 = null;
    view2131756656.setOnClickListener(null);
    view2131756656 = null;
    view2131756657.setOnClickListener(null);
    view2131756657 = null;
    view2131756658.setOnClickListener(null);
    view2131756658 = null;
    view2131756529.setOnClickListener(null);
    view2131756529 = null;

    // Cleared last, so the next call to unbind hits the already-cleared check.
    this.target = null;
  }
}
