/*
 * Binds the MallCreateOrderActivity layout: eleven views are looked up as required views in the
 * given source and stored on the activity's fields. Five of them (address block, empty-address
 * prompt, address arrow, ticket row and submit button) get a debouncing listener that forwards
 * clicks to onViewClicked. Those five are also held here so unbind can clear the activity's
 * fields, detach the listeners and drop the target; a second unbind throws.
 */
package com.dorlavan.yoga.Activity.mall;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallCreateOrderActivity_ViewBinding<T extends MallCreateOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one clickable view, so unbind can reach it again to remove its
   * listener.
   */
  private View view2131755791;

  private View view2131755796;

  private View view2131755792;

  private View view2131755797;

  private View view2131755789;

  /**
   * A missing id or a view of the wrong class makes the Finder throw with the quoted field
   * description, which ends binding at that view.
   */
  public MallCreateOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The address texts, the list and the total are bound without listeners; the activity fills
    // them from server and intent data.
    target.mTvAddressName = finder.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvAddressDefault = finder.findRequiredViewAsType(source, R.id.tv_address_default, "field 'mTvAddressDefault'", TextView.class);
    target.mTvAddressMobile = finder.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'mTvAddressMobile'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Clickable views are fetched as plain Views first, so the same reference can be cached and
    // given a listener before castView checks its class.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = finder.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call one method, which switches on the id of the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address_null, "field 'mTvAddressNull' and method 'onViewClicked'");
    target.mTvAddressNull = finder.castView(view, R.id.tv_address_null, "field 'mTvAddressNull'", TextView.class);
    view2131755796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_address_more, "field 'mIvAddressMore' and method 'onViewClicked'");
    target.mIvAddressMore = finder.castView(view, R.id.iv_address_more, "field 'mIvAddressMore'", ImageView.class);
    view2131755792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ticket, "field 'mRlTicket' and method 'onViewClicked'");
    target.mRlTicket = finder.castView(view, R.id.rl_ticket, "field 'mRlTicket'", RelativeLayout.class);
    view2131755797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mElvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListView.class);
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_buy_submit, "field 'mTvBuySubmit' and method 'onViewClicked'");
    target.mTvBuySubmit = finder.castView(view, R.id.tv_buy_submit, "field 'mTvBuySubmit'", TextView.class);
    view2131755789 = view;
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
    // target is null only after a previous unbind, so unbinding works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAddressName = null;
    target.mTvAddressDefault = null;
    target.mTvAddressMobile = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvAddressNull = null;
    target.mIvAddressMore = null;
    target.mRlTicket = null;
    target.mElvList = null;
    target.mTvTotalPrice = null;
    target.mTvBuySubmit = null;

    // The listeners capture target, so each one is detached before its reference is dropped;
    // otherwise the views would keep the activity reachable.
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755796.setOnClickListener(null);
    view2131755796 = null;
    view2131755792.setOnClickListener(null);
    view2131755792 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;

    this.target = null;
  }
}
