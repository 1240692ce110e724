/*
 * Assigns HomePagerFragment's shop-name text, shop-option row and RecyclerView from the layout. It
 * sends clicks on the option row and the create-shop view to onViewClicked, and unbind clears the
 * fields and listeners again. Any missing id makes the matching findRequired call fail with the
 * quoted description.
 */
package com.dorlavan.yoga.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class HomePagerFragment_ViewBinding<T extends HomePagerFragment> implements Unbinder {
  protected T target;

  private View llOptionShopView;

  private View tvCreatShopView;

  public HomePagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_option_shop, "field 'llOptionShop' and method 'onViewClicked'");
    target.llOptionShop = finder.castView(view, R.id.ll_option_shop, "field 'llOptionShop'", LinearLayout.class);
    llOptionShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // This view has a click hook but no field, so only the local reference is kept for unbind to
    // clear.
    view = finder.findRequiredView(source, R.id.tv_creat_shop, "method 'onViewClicked'");
    tvCreatShopView = view;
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
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShopName = null;
    target.llOptionShop = null;
    target.rv = null;

    llOptionShopView.setOnClickListener(null);
    llOptionShopView = null;
    tvCreatShopView.setOnClickListener(null);
    tvCreatShopView = null;

    this.target = null;
  }
}
