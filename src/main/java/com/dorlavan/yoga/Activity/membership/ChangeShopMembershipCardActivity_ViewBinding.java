/*
 * Binds ChangeShopMembershipCardActivity's annotated fields to views found by id in the given
 * source, and sends clicks on the card-type row and the submit button to onViewClicked. The
 * constructor does all lookups and listener wiring at once. unbind clears the fields and listeners
 * and may run only once.
 */
package com.dorlavan.yoga.Activity.membership;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ChangeShopMembershipCardActivity_ViewBinding<T extends ChangeShopMembershipCardActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View rlCardTypeView;

  private View btnCreatCardView;

  /**
   * Each required lookup fails with the quoted field description when the id is missing or the
   * view has another type, so the layout must contain every one of these ids.
   */
  public ChangeShopMembershipCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etCardName = finder.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.rlCardName = finder.findRequiredViewAsType(source, R.id.rl_card_name, "field 'rlCardName'", RelativeLayout.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // The row is looked up first as a plain View so the same reference can receive the listener
    // and be stored, then cast to the field's type.
    view = finder.findRequiredView(source, R.id.rl_card_type, "field 'rlCardType' and method 'onViewClicked'");
    target.rlCardType = finder.castView(view, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
    rlCardTypeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCardTimes = finder.findRequiredViewAsType(source, R.id.et_card_times, "field 'etCardTimes'", EditText.class);
    target.etCardLimitTimes = finder.findRequiredViewAsType(source, R.id.et_card_limit_times, "field 'etCardLimitTimes'", EditText.class);
    target.etCardPrice = finder.findRequiredViewAsType(source, R.id.et_card_price, "field 'etCardPrice'", EditText.class);
    target.etCardIntroduction = finder.findRequiredViewAsType(source, R.id.et_card_introduction, "field 'etCardIntroduction'", EditText.class);
    // The submit button is wired the same way, so both views share onViewClicked and are told
    // apart by view id.
    view = finder.findRequiredView(source, R.id.btn_creat_card, "field 'btnCreatCard' and method 'onViewClicked'");
    target.btnCreatCard = finder.castView(view, R.id.btn_creat_card, "field 'btnCreatCard'", Button.class);
    btnCreatCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCanUseShop = finder.findRequiredViewAsType(source, R.id.tv_can_use_shop, "field 'tvCanUseShop'", TextView.class);
    target.rlCanUseShop = finder.findRequiredViewAsType(source, R.id.rl_can_use_shop, "field 'rlCanUseShop'", LinearLayout.class);
    target.elvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'elvList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.etCardName = null;
    target.rlCardName = null;
    target.tvCardType = null;
    target.rlCardType = null;
    target.etCardTimes = null;
    target.etCardLimitTimes = null;
    target.etCardPrice = null;
    target.etCardIntroduction = null;
    target.btnCreatCard = null;
    target.tvCanUseShop = null;
    target.rlCanUseShop = null;
    target.elvList = null;

    // Listeners are removed because they capture target and would otherwise keep the activity
    // reachable from the views.
    rlCardTypeView.setOnClickListener(null);
    rlCardTypeView = null;
    btnCreatCardView.setOnClickListener(null);
    btnCreatCardView = null;

    // Clearing target last marks the binding as released for the check above.
    this.target = null;
  }
}
