/*
 * Connects YogaWebActivity's annotated fields and click handler to views found in a given source.
 * The constructor assigns the container, close icon, title and share icon. It routes clicks on
 * close, share and back to onViewClicked through debouncing listeners. It keeps each clickable
 * view so that unbind can remove its listener. unbind then clears all four fields and the target,
 * and a second call throws.
 */
package com.dorlavan.yoga.Activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class YogaWebActivity_ViewBinding<T extends YogaWebActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept here only so unbind can detach their listeners.
   */
  private View view2131756667;

  private View view2131756669;

  private View view2131756666;

  public YogaWebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the view is missing or has the
    // wrong type.
    target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_web_close, "field 'mIvWebClose' and method 'onViewClicked'");
    target.mIvWebClose = finder.castView(view, R.id.iv_web_close, "field 'mIvWebClose'", ImageView.class);
    view2131756667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWebTitle = finder.findRequiredViewAsType(source, R.id.tv_web_title, "field 'mTvWebTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_web_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = finder.castView(view, R.id.iv_web_share, "field 'mIvShare'", ImageView.class);
    view2131756669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field; only its click is bound.
    view = finder.findRequiredView(source, R.id.iv_web_back, "method 'onViewClicked'");
    view2131756666 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mIvWebClose = null;
    target.mTvWebTitle = null;
    target.mIvShare = null;

    view2131756667.setOnClickListener(null);
    view2131756667 = null;
    view2131756669.setOnClickListener(null);
    view2131756669 = null;
    view2131756666.setOnClickListener(null);
    view2131756666 = null;

    this.target = null;
  }
}
