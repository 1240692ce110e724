/*
 * Binds the card details screen's swipe-menu list, the rl2 layout and five action buttons (freeze,
 * leave, recharge, delay, delete) to views found in source. It sends every button click to the
 * activity's onViewClicked, which switches on the clicked view. Each button is looked up once as a
 * plain view, cast to Button for its field, kept here and given a listener. unbind undoes all of
 * this and throws if it runs twice.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Fills UserCardDetailsActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class UserCardDetailsActivity_ViewBinding<T extends UserCardDetailsActivity> implements Unbinder {
  /**
   * Cleared last in unbind; its null state is the marker that the bindings are gone.
   */
  protected T target;

  private View btnIsFreezeView;

  private View btnIsLeaveView;

  private View btnRechargeCardView;

  private View btnDelayView;

  private View btnDeleteCardView;

  /**
   * A missing id or a view of the wrong class throws here, with the quoted text naming the field
   * or method, so the layout must contain every one of these ids.
   */
  public UserCardDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeMenuRecyclerView.class);
    target.rl2 = finder.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    // Looking the view up once and then casting it lets the same view serve both the field and the
    // click handler.
    view = finder.findRequiredView(source, R.id.btn_is_freeze, "field 'btnIsFreeze' and method 'onViewClicked'");
    target.btnIsFreeze = finder.castView(view, R.id.btn_is_freeze, "field 'btnIsFreeze'", Button.class);
    btnIsFreezeView = view;
    // The listener captures the final target, so the activity stays reachable from the button
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_is_leave, "field 'btnIsLeave' and method 'onViewClicked'");
    target.btnIsLeave = finder.castView(view, R.id.btn_is_leave, "field 'btnIsLeave'", Button.class);
    btnIsLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recharge_card, "field 'btnRechargeCard' and method 'onViewClicked'");
    target.btnRechargeCard = finder.castView(view, R.id.btn_recharge_card, "field 'btnRechargeCard'", Button.class);
    btnRechargeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delay, "field 'btnDelay' and method 'onViewClicked'");
    target.btnDelay = finder.castView(view, R.id.btn_delay, "field 'btnDelay'", Button.class);
    btnDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete_card, "field 'btnDeleteCard' and method 'onViewClicked'");
    target.btnDeleteCard = finder.castView(view, R.id.btn_delete_card, "field 'btnDeleteCard'", Button.class);
    btnDeleteCardView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before the listeners are removed; after this, any use of them in the
    // activity gives a NullPointerException.
    target.recycleView = null;
    target.rl2 = null;
    target.btnIsFreeze = null;
    target.btnIsLeave = null;
    target.btnRechargeCard = null;
    target.btnDelay = null;
    target.btnDeleteCard = null;

    btnIsFreezeView.setOnClickListener(null);
    btnIsFreezeView = null;
    btnIsLeaveView.setOnClickListener(null);
    btnIsLeaveView = null;
    btnRechargeCardView.setOnClickListener(null);
    btnRechargeCardView = null;
    btnDelayView.setOnClickListener(null);
    btnDelayView = null;
    btnDeleteCardView.setOnClickListener(null);
    btnDeleteCardView = null;

    this.target = null;
  }
}
