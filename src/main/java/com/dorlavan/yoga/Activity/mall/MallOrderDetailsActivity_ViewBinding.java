/*
 * Connects MallOrderDetailsActivity to its layout. The constructor finds each required view in the
 * source, casts it to the field's type and stores it on the target. It also gives four views
 * debounced click listeners that all forward to onViewClicked. unbind reverses this by clearing
 * every field and listener, and a binding can be unbound only once.
 */
package com.dorlavan.yoga.Activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.ListViewForScrollView;

public class MallOrderDetailsActivity_ViewBinding<T extends MallOrderDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131755807;

  private View view2131755804;

  private View view2131755801;

  private View view2131755811;

  public MallOrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mIvExpress = finder.findRequiredViewAsType(source, R.id.iv_express, "field 'mIvExpress'", ImageView.class);
    target.mTvExpressTime = finder.findRequiredViewAsType(source, R.id.tv_express_time, "field 'mTvExpressTime'", TextView.class);
    target.mTvExpressStatus = finder.findRequiredViewAsType(source, R.id.tv_express_status, "field 'mTvExpressStatus'", TextView.class);
    // Clickable views are looked up once into a local, so the same instance is cast into the field
    // and given the listener. The description names the field and the method so a missing view is
    // reported with both.
    view = finder.findRequiredView(source, R.id.tv_express_null, "field 'mTvExpressNull' and method 'onViewClicked'");
    target.mTvExpressNull = finder.castView(view, R.id.tv_express_null, "field 'mTvExpressNull'", TextView.class);
    view2131755807 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // screens or post two confirm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlExpress = finder.findRequiredViewAsType(source, R.id.ll_express, "field 'mLlExpress'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSourceName = finder.findRequiredViewAsType(source, R.id.tv_source_name, "field 'mTvSourceName'", TextView.class);
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListViewForScrollView.class);
    target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_menu_1, "field 'mTvMenu1' and method 'onViewClicked'");
    target.mTvMenu1 = finder.castView(view, R.id.tv_menu_1, "field 'mTvMenu1'", TextView.class);
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlLayout = finder.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    // rl_express has no field on the activity; it is looked up only to receive the click listener.
    view = finder.findRequiredView(source, R.id.rl_express, "method 'onViewClicked'");
    view2131755801 = view;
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
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding on to views after unbinding.
    target.mTvOrderStatus = null;
    target.mIvExpress = null;
    target.mTvExpressTime = null;
    target.mTvExpressStatus = null;
    target.mTvExpressNull = null;
    target.mIvMore = null;
    target.mLlExpress = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvSourceName = null;
    target.mLvList = null;
    target.mTvOrderNo = null;
    target.mTvOrderTime = null;
    target.mTvMenu1 = null;
    target.mRlLayout = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131755807.setOnClickListener(null);
    view2131755807 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131755801.setOnClickListener(null);
    view2131755801 = null;

    // Clearing target last marks the binding as used up for the check at the top of unbind.
    this.target = null;
  }
}
