/*
 * Looks up the eight views of the tracking screen and stores them in the activity's
 * package-visible fields; unbind nulls them again. ButterKnife.bind in the activity reaches this
 * through the ViewBinder and passes the inflated view as the source.
 */
package com.dorlavan.yoga.Activity.mall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.ListViewForScrollView;

public class MallOrderExpressActivity_ViewBinding<T extends MallOrderExpressActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws at bind time, with
   * the field name in the message.
   */
  public MallOrderExpressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvExpress = finder.findRequiredViewAsType(source, R.id.iv_express, "field 'mIvExpress'", ImageView.class);
    target.mTvExpressTime = finder.findRequiredViewAsType(source, R.id.tv_express_time, "field 'mTvExpressTime'", TextView.class);
    target.mTvExpressStatus = finder.findRequiredViewAsType(source, R.id.tv_express_status, "field 'mTvExpressStatus'", TextView.class);
    target.mLlExpress = finder.findRequiredViewAsType(source, R.id.ll_express, "field 'mLlExpress'", LinearLayout.class);
    target.mTvExpressNull = finder.findRequiredViewAsType(source, R.id.tv_express_null, "field 'mTvExpressNull'", TextView.class);
    target.mRlExpress = finder.findRequiredViewAsType(source, R.id.rl_express, "field 'mRlExpress'", RelativeLayout.class);
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListViewForScrollView.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The binding is single-use; the first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected while the activity lives on.
    target.mIvExpress = null;
    target.mTvExpressTime = null;
    target.mTvExpressStatus = null;
    target.mLlExpress = null;
    target.mTvExpressNull = null;
    target.mRlExpress = null;
    target.mLvList = null;
    target.mSrlRefresh = null;

    this.target = null;
  }
}
