/*
 * Wires the card-creation screen's views into a CreatCardActivity through ButterKnife, and undoes
 * that wiring on unbind. The constructor looks up each required view in source by id, checks its
 * type, and stores it in the target's field. For four clickable rows and the create button, it
 * also attaches a debounced listener that forwards the clicked view to target.onViewClicked. Those
 * five clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind may run once after construction; a second call throws.
 */
package com.dorlavan.yoga.Activity.membership;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * T lets this binding serve CreatCardActivity or a subclass; target stays set until unbind, and a
 * null target marks the binding as already released.
 */
public class CreatCardActivity_ViewBinding<T extends CreatCardActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields exists only so unbind can reach the view and remove the listener
   * attached in the constructor.
   */
  private View btnCreatCardView;

  private View rlCardTypeView;

  private View rlCardStartTimeView;

  private View rlCardEndTimeView;

  private View rlPayWayView;

  /**
   * Each lookup throws with the quoted field name in its message if source has no view with that
   * id or the view has another type, so binding stops at the first such view and the fields set
   * before it stay assigned.
   */
  public CreatCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPaid = finder.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", EditText.class);
    target.tvCardPrice = finder.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
    target.etPaid = finder.findRequiredViewAsType(source, R.id.et_paid, "field 'etPaid'", EditText.class);
    target.etRemake = finder.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the target
    // field, kept for unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.btn_creat_card, "field 'btnCreatCard' and method 'onViewClicked'");
    target.btnCreatCard = finder.castView(view, R.id.btn_creat_card, "field 'btnCreatCard'", Button.class);
    btnCreatCardView = view;
    // The anonymous listener captures target; DebouncingOnClickListener ignores further clicks on
    // any debounced view until a re-enable task posted to the view runs, so a quick double tap is
    // delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view is what lets one onViewClicked serve all five clickable views
        // of this screen.
        target.onViewClicked(p0);
      }
    });
    target.rl_number = finder.findRequiredViewAsType(source, R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_card_type, "field 'rlCardType' and method 'onViewClicked'");
    target.rlCardType = finder.castView(view, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
    rlCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_card_start_time, "field 'rl_card_start_time' and method 'onViewClicked'");
    target.rl_card_start_time = finder.castView(view, R.id.rl_card_start_time, "field 'rl_card_start_time'", RelativeLayout.class);
    rlCardStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_card_end_time, "field 'rl_card_end_time' and method 'onViewClicked'");
    target.rl_card_end_time = finder.castView(view, R.id.rl_card_end_time, "field 'rl_card_end_time'", RelativeLayout.class);
    rlCardEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_card_start_time = finder.findRequiredViewAsType(source, R.id.tv_card_start_time, "field 'tv_card_start_time'", TextView.class);
    target.tv_card_end_time = finder.findRequiredViewAsType(source, R.id.tv_card_end_time, "field 'tv_card_end_time'", TextView.class);
    target.tvPayWay = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
    target.rlPayWay = finder.castView(view, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    rlPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_card_number = finder.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tv_card_number'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and checking for null makes a second unbind throw IllegalStateException
    // instead of touching released views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields drops the target's references to the view tree.
    target.tvName = null;
    target.tvPhone = null;
    target.tvPaid = null;
    target.tvCardPrice = null;
    target.etPaid = null;
    target.etRemake = null;
    target.btnCreatCard = null;
    target.rl_number = null;
    target.tvCardType = null;
    target.rlCardType = null;
    target.rl_card_start_time = null;
    target.rl_card_end_time = null;
    target.tv_card_start_time = null;
    target.tv_card_end_time = null;
    target.tvPayWay = null;
    target.rlPayWay = null;
    target.tv_card_number = null;

    // Each listener holds target, so it is removed before the field is cleared; otherwise the
    // views would still reference the activity.
    btnCreatCardView.setOnClickListener(null);
    btnCreatCardView = null;
    rlCardTypeView.setOnClickListener(null);
    rlCardTypeView = null;
    rlCardStartTimeView.setOnClickListener(null);
    rlCardStartTimeView = null;
    rlCardEndTimeView.setOnClickListener(null);
    rlCardEndTimeView = null;
    rlPayWayView.setOnClickListener(null);
    rlPayWayView = null;

    // Clearing target last is what turns any later unbind into the exception above.
    this.target = null;
  }
}
