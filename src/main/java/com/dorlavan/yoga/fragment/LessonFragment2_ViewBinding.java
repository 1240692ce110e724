/*
 * Binds views from the lesson fragment's layout into the fragment's fields and sends clicks on
 * five of them (the date chooser, the team, private and platform rows, and the more icon) to one
 * shared onViewClicked handler. The constructor needs the source hierarchy to be inflated already,
 * because every lookup is required and the Finder fails on a missing id or a wrong view type.
 * unbind undoes the work: it nulls the fragment's fields, removes the five listeners through the
 * views kept here, and clears the target so that a second call throws.
 */
package com.dorlavan.yoga.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * T may be LessonFragment2 or a subclass. The target reference is held from the constructor until
 * unbind clears it.
 */
public class LessonFragment2_ViewBinding<T extends LessonFragment2> implements Unbinder {
  protected T target;

  /**
   * The five View fields keep the clickable views so unbind can still reach them and remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View view2131756116;

  private View view2131756117;

  private View view2131756118;

  private View view2131756119;

  private View view2131755804;

  public LessonFragment2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // findRequiredView returns the raw view, which keeps the listener and the stored reference,
    // and castView assigns the typed field. The description string names both the field and the
    // method so a failure message points at the right binding.
    view = finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = finder.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    view2131756116 = view;
    // DebouncingOnClickListener ignores a click that lands right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view to the same handler, so the fragment has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.viewTeam = finder.findRequiredViewAsType(source, R.id.view_team, "field 'viewTeam'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_team, "field 'rlTeam' and method 'onViewClicked'");
    target.rlTeam = finder.castView(view, R.id.rl_team, "field 'rlTeam'", LinearLayout.class);
    view2131756117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPrivate = finder.findRequiredViewAsType(source, R.id.view_private, "field 'viewPrivate'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_private, "field 'rlPrivate' and method 'onViewClicked'");
    target.rlPrivate = finder.castView(view, R.id.rl_private, "field 'rlPrivate'", LinearLayout.class);
    view2131756118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPlatform = finder.findRequiredViewAsType(source, R.id.view_platform, "field 'viewPlatform'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'onViewClicked'");
    target.rlPlatform = finder.castView(view, R.id.rl_platform, "field 'rlPlatform'", LinearLayout.class);
    view2131756119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get plain required lookups and no click listeners.
    target.tvTeam = finder.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvPrivate = finder.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.tvPlatform = finder.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.rl_head = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_bar = finder.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.tvChooseDate = null;
    target.viewTeam = null;
    target.rlTeam = null;
    target.viewPrivate = null;
    target.rlPrivate = null;
    target.viewPlatform = null;
    target.rlPlatform = null;
    target.ivMore = null;
    target.tvTeam = null;
    target.tvPrivate = null;
    target.tvPlatform = null;
    target.rl_head = null;
    target.ll_main = null;
    target.ll_bar = null;

    // Listeners are removed through the stored views because the fragment's fields were nulled
    // above. Dropping both references lets the views and the fragment be collected.
    view2131756116.setOnClickListener(null);
    view2131756116 = null;
    view2131756117.setOnClickListener(null);
    view2131756117 = null;
    view2131756118.setOnClickListener(null);
    view2131756118 = null;
    view2131756119.setOnClickListener(null);
    view2131756119 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;

    // Clearing the target last means a repeated unbind fails at the guard above.
    this.target = null;
  }
}
