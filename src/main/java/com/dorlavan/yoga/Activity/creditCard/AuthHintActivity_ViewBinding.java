/*
 * Binds AuthHintActivity's four step text views and its title-back row, and routes clicks on
 * ll_title_back and ll_layout to onViewClicked(View). Each lookup is required, so a missing id
 * fails at bind time; the two clicked views are kept so unbind can remove their listeners.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AuthHintActivity_ViewBinding<T extends AuthHintActivity> implements Unbinder {
  protected T target;

  private View llTitleBackView;

  private View llLayoutView;

  public AuthHintActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvA = finder.findRequiredViewAsType(source, R.id.tv_a, "field 'mTvA'", TextView.class);
    target.mTvB = finder.findRequiredViewAsType(source, R.id.tv_b, "field 'mTvB'", TextView.class);
    target.mTvC = finder.findRequiredViewAsType(source, R.id.tv_c, "field 'mTvC'", TextView.class);
    target.mTvD = finder.findRequiredViewAsType(source, R.id.tv_d, "field 'mTvD'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'mLinearLayout' and method 'onViewClicked'");
    target.mLinearLayout = finder.castView(view, R.id.ll_title_back, "field 'mLinearLayout'", LinearLayout.class);
    llTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_layout has a click handler but no field, so only this binding holds its View.
    view = finder.findRequiredView(source, R.id.ll_layout, "method 'onViewClicked'");
    llLayoutView = view;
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
    // Calling unbind twice throws, since target is nulled on the first call; afterwards the
    // activity's bound fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvA = null;
    target.mTvB = null;
    target.mTvC = null;
    target.mTvD = null;
    target.mLinearLayout = null;

    llTitleBackView.setOnClickListener(null);
    llTitleBackView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;

    this.target = null;
  }
}
