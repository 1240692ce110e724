/*
 * Connects WithdrawRecordActivity's annotated fields to views found in source and routes taps on
 * the two title areas to onViewClicked. The constructor looks up each required view, casts it to
 * the field's type and keeps the two clickable views. unbind uses those kept views to detach their
 * listeners, nulls every bound field and drops target, so it can run only once per binding.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;

public class WithdrawRecordActivity_ViewBinding<T extends WithdrawRecordActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back area's click listener.
   */
  private View view2131755662;

  /**
   * Kept for the same reason for the right title area.
   */
  private View view2131755893;

  public WithdrawRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source.
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'mLlTitleBack' and method 'onViewClicked'");
    target.mLlTitleBack = finder.castView(view, R.id.ll_title_back, "field 'mLlTitleBack'", LinearLayout.class);
    view2131755662 = view;
    // Debounced listener, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mTvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'mLlTitleRight' and method 'onViewClicked'");
    target.mLlTitleRight = finder.castView(view, R.id.ll_title_right, "field 'mLlTitleRight'", LinearLayout.class);
    view2131755893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCommonLayout = finder.findRequiredViewAsType(source, R.id.ll_common_layout, "field 'mLlCommonLayout'", LinearLayout.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTitleBack = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mLlTitleRight = null;
    target.mLlCommonLayout = null;
    target.mRvList = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;

    // Removing the listeners drops their reference to target along with the views.
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;

    this.target = null;
  }
}
