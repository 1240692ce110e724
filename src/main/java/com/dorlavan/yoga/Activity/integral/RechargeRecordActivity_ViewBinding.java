/*
 * Fills RechargeRecordActivity's view fields from views found in the given source and sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind nulls those fields,
 * removes that listener and clears the target, so a second call throws IllegalStateException.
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

public class RechargeRecordActivity_ViewBinding<T extends RechargeRecordActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so that unbind can remove its click listener once the target's fields
   * are cleared.
   */
  private View backView;

  public RechargeRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field and method, to be used in the error if the view is absent
    // from the source.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    target.mIvBaseAdd = finder.findRequiredViewAsType(source, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, since the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;
    target.mRvList = null;
    target.mRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
