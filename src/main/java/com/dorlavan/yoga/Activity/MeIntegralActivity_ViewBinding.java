/*
 * Binds MeIntegralActivity's balance text and five tappable rows from source. Every row click goes
 * to onViewClicked(View), which tells the rows apart by id. unbind clears all six fields, removes
 * the five listeners and then nulls target, so it works only once.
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
 * Fills MeIntegralActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class MeIntegralActivity_ViewBinding<T extends MeIntegralActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view per clickable row. unbind needs these to detach listeners because the target's
   * own fields are nulled first.
   */
  private View rlRechargeView;

  private View rlGiveView;

  private View rlRewardView;

  private View rlRechargeRecordView;

  private View rlGiveRecordView;

  public MeIntegralActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The balance text gets no listener and therefore no saved view.
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // Each row follows the same three steps: find the view, cast it into the field, then save it
    // and attach a debouncing listener. The description string names the field and method in the
    // exception raised if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so the layout and field types
    // must agree.
    target.rlRecharge = finder.castView(view, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    rlRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single handler switch on the clicked row's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_give, "field 'rlGive' and method 'onViewClicked'");
    target.rlGive = finder.castView(view, R.id.rl_give, "field 'rlGive'", RelativeLayout.class);
    rlGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = finder.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    rlRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_recharge_record, "field 'rlRechargeRecord' and method 'onViewClicked'");
    target.rlRechargeRecord = finder.castView(view, R.id.rl_recharge_record, "field 'rlRechargeRecord'", RelativeLayout.class);
    rlRechargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_give_record, "field 'rlGiveRecord' and method 'onViewClicked'");
    target.rlGiveRecord = finder.castView(view, R.id.rl_give_record, "field 'rlGiveRecord'", RelativeLayout.class);
    rlGiveRecordView = view;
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
    // target is cleared at the end of this method, so a second unbind throws instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIntegral = null;
    target.rlRecharge = null;
    target.rlGive = null;
    target.rlReward = null;
    target.rlRechargeRecord = null;
    target.rlGiveRecord = null;

    // Listeners are removed through the saved views, since target.rlRecharge and the others were
    // set to null just above.
    rlRechargeView.setOnClickListener(null);
    rlRechargeView = null;
    rlGiveView.setOnClickListener(null);
    rlGiveView = null;
    rlRewardView.setOnClickListener(null);
    rlRewardView = null;
    rlRechargeRecordView.setOnClickListener(null);
    rlRechargeRecordView = null;
    rlGiveRecordView.setOnClickListener(null);
    rlGiveRecordView = null;

    this.target = null;
  }
}
