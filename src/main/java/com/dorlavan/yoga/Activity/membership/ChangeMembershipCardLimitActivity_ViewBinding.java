/*
 * Wires the views of a ChangeMembershipCardLimitActivity layout into that activity's fields and
 * clears them again, as a ButterKnife Unbinder. The constructor looks up each view by resource id
 * in the given source, casts it to the field's type and assigns it to the target. The sure button
 * also gets a click listener that calls the target's onViewClicked(). unbind() reverses this once:
 * it nulls the fields, detaches the listener and drops the target.
 */
package com.dorlavan.yoga.Activity.membership;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.RoundImageView;

public class ChangeMembershipCardLimitActivity_ViewBinding<T extends ChangeMembershipCardLimitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnSure so that unbind() can still remove the click listener after the
   * target's field has been nulled.
   */
  private View btnSureView;

  /**
   * Each required lookup fails when its id is missing from source; the quoted text names the field
   * in that failure, and also the method for the button.
   */
  public ChangeMembershipCardLimitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCanUseShop = finder.findRequiredViewAsType(source, R.id.tv_can_use_shop, "field 'tvCanUseShop'", TextView.class);
    target.rlCanUseShop = finder.findRequiredViewAsType(source, R.id.rl_can_use_shop, "field 'rlCanUseShop'", LinearLayout.class);
    target.elvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'elvList'", ExpandableListView.class);
    target.mTvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDot = finder.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
    target.mTvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mRlLeft = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlLeft'", LinearLayout.class);
    target.mTvLimitText = finder.findRequiredViewAsType(source, R.id.tv_limit_text, "field 'mTvLimitText'", TextView.class);
    target.mRlItem = finder.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", LinearLayout.class);
    target.mTvL = finder.findRequiredViewAsType(source, R.id.tv_l, "field 'mTvL'", TextView.class);
    target.mS1 = finder.findRequiredViewAsType(source, R.id.s1, "field 'mS1'", TextView.class);
    target.rlBack = finder.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The button is found as a plain View first because the same view is used both for the field
    // cast and for registering the listener.
    View view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // A click reaches doClick, which forwards to the no-argument onViewClicked(), so the clicked
    // view itself is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rivBg = finder.findRequiredViewAsType(source, R.id.riv_bg, "field 'rivBg'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, so a second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCanUseShop = null;
    target.rlCanUseShop = null;
    target.elvList = null;
    target.mTvCardName = null;
    target.mTvCardType = null;
    target.mTvPrice = null;
    target.mTvDate = null;
    target.mTvDot = null;
    target.mTvDescribe = null;
    target.mRlLeft = null;
    target.mTvLimitText = null;
    target.mRlItem = null;
    target.mTvL = null;
    target.mS1 = null;
    target.rlBack = null;
    target.btnSure = null;
    target.rivBg = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
