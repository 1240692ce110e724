/*
 * Binds five views onto MallHomeFragment: a list, a swipe-refresh layout, two image views and a
 * container layout. Clicks on both images go, debounced, to the single target.onViewClicked(View),
 * which tells them apart by the view it receives. Only the two clickable views are also kept on
 * the binding, so unbind can strip their listeners after nulling all five target fields.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills MallHomeFragment's view fields and click handlers from source; unbind() reverses it once.
 */
public class MallHomeFragment_ViewBinding<T extends MallHomeFragment> implements Unbinder {
  protected T target;

  private View mIvTopView;

  private View mIvCartView;

  public MallHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The raw View serves as the listener host, and view is reassigned for iv_cart next, which is
    // why each one is copied to its own field first.
    view = finder.findRequiredView(source, R.id.iv_top, "field 'mIvTop' and method 'onViewClicked'");
    target.mIvTop = finder.castView(view, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    mIvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'mIvCart' and method 'onViewClicked'");
    target.mIvCart = finder.castView(view, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
    mIvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here, so this layout needs no second reference.
    target.mLlLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mIvTop = null;
    target.mIvCart = null;
    target.mLlLayout = null;

    // Removing each listener breaks the anonymous class's link to target before the binding lets
    // go of the view.
    mIvTopView.setOnClickListener(null);
    mIvTopView = null;
    mIvCartView.setOnClickListener(null);
    mIvCartView = null;

    this.target = null;
  }
}
