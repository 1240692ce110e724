/*
 * Fills GiveRecordActivity's view fields by looking up each id in the source through the Finder,
 * and wires a click on the back icon to onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls the bound fields, removes that listener and clears target, so calling
 * unbind a second time throws.
 */
package com.dorlavan.yoga.Activity.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;

public class GiveRecordActivity_ViewBinding<T extends GiveRecordActivity> implements Unbinder {
  protected T target;

  private View view2131755473;

  public GiveRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    // The back icon is kept here so that unbind can detach its click listener later.
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A required lookup throws if the id is missing from the source or the view has the wrong
    // type.
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    target.mIvBaseAdd = finder.findRequiredViewAsType(source, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;
    target.mRvList = null;
    target.mRefreshLayout = null;

    view2131755473.setOnClickListener(null);
    view2131755473 = null;

    this.target = null;
  }
}
