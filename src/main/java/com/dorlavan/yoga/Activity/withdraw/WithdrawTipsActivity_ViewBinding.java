/*
 * Binds WithdrawTipsActivity's back area, its four text lines and its layout container from
 * source, and routes taps on the back area to onViewClicked. unbind nulls those fields, removes
 * the back listener and clears target, so a second call throws.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class WithdrawTipsActivity_ViewBinding<T extends WithdrawTipsActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the back area's click listener.
   */
  private View view2131755662;

  public WithdrawTipsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'mLlTitleBack' and method 'onViewClicked'");
    target.mLlTitleBack = finder.castView(view, R.id.ll_title_back, "field 'mLlTitleBack'", LinearLayout.class);
    view2131755662 = view;
    // Debounced, so quick double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup fails with its field description if the view is missing from source.
    target.mTvA = finder.findRequiredViewAsType(source, R.id.tv_a, "field 'mTvA'", TextView.class);
    target.mLlLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", RelativeLayout.class);
    target.mTvB = finder.findRequiredViewAsType(source, R.id.tv_b, "field 'mTvB'", TextView.class);
    target.mTvC = finder.findRequiredViewAsType(source, R.id.tv_c, "field 'mTvC'", TextView.class);
    target.mTvD = finder.findRequiredViewAsType(source, R.id.tv_d, "field 'mTvD'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTitleBack = null;
    target.mTvA = null;
    target.mLlLayout = null;
    target.mTvB = null;
    target.mTvC = null;
    target.mTvD = null;

    view2131755662.setOnClickListener(null);
    view2131755662 = null;

    this.target = null;
  }
}
