/*
 * Binds MallComDetailsActivity's views to its fields and forwards their clicks to it. The
 * constructor looks up each required view in source through the Finder, casts it to the field's
 * type and stores it on target. Seven clickable views also get a listener that calls
 * target.onViewClicked, and each is kept in a view2131… field. unbind later nulls every bound
 * field, detaches those seven listeners and drops target, so it can be called only once per
 * binding.
 */
package com.dorlavan.yoga.Activity.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallComDetailsActivity_ViewBinding<T extends MallComDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Each view2131… field keeps one clicked view only so unbind can remove its listener; unbind
   * dereferences all seven, so the constructor must assign each of them.
   */
  private View view2131755472;

  private View view2131755789;

  private View view2131755777;

  private View view2131755780;

  private View view2131755788;

  private View view2131755758;

  private View view2131755785;

  /**
   * Every lookup here is required: Finder fails when the id is absent or the view has another
   * type, and the quoted text names the field or method in that error.
   */
  public MallComDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvBaseBack = finder.findRequiredViewAsType(source, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    target.mTvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    // The view is found once and then cast, so the same instance is stored on the field, kept for
    // unbind and given the click listener.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    view2131755472 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick,
    // which passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mIvInfo = finder.findRequiredViewAsType(source, R.id.iv_info, "field 'mIvInfo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_bar_info, "field 'mRlBarInfo' and method 'onViewClicked'");
    target.mRlBarInfo = finder.castView(view, R.id.rl_bar_info, "field 'mRlBarInfo'", RelativeLayout.class);
    view2131755777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDetails = finder.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    target.mIvDetails = finder.findRequiredViewAsType(source, R.id.iv_details, "field 'mIvDetails'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_bar_details, "field 'mRlBarDetails' and method 'onViewClicked'");
    target.mRlBarDetails = finder.castView(view, R.id.rl_bar_details, "field 'mRlBarDetails'", RelativeLayout.class);
    view2131755780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLayoutBar = finder.findRequiredViewAsType(source, R.id.ll_layout_bar, "field 'mLlLayoutBar'", RelativeLayout.class);
    target.mIvCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
    target.mTvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'mTvCart'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_shop_cart, "field 'mLlShopCart' and method 'onViewClicked'");
    target.mLlShopCart = finder.castView(view, R.id.ll_shop_cart, "field 'mLlShopCart'", LinearLayout.class);
    view2131755758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvComCollection = finder.findRequiredViewAsType(source, R.id.tv_com_collection, "field 'mTvComCollection'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = finder.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    view2131755785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // All seven clickable views, these two submit texts included, reach one onViewClicked, so the
    // activity has to tell them apart by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_cart_submit, "field 'mTvCartSubmit' and method 'onViewClicked'");
    target.mTvCartSubmit = finder.castView(view, R.id.tv_cart_submit, "field 'mTvCartSubmit'", TextView.class);
    view2131755788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_submit, "field 'mTvBuySubmit' and method 'onViewClicked'");
    target.mTvBuySubmit = finder.castView(view, R.id.tv_buy_submit, "field 'mTvBuySubmit'", TextView.class);
    view2131755789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlLayout is bound for access only and gets no listener.
    target.mLlLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity holds no references to the bound views.
    target.mRvList = null;
    target.mIvBaseBack = null;
    target.mTvBack = null;
    target.mLlBack = null;
    target.mTvInfo = null;
    target.mIvInfo = null;
    target.mRlBarInfo = null;
    target.mTvDetails = null;
    target.mIvDetails = null;
    target.mRlBarDetails = null;
    target.mLlLayoutBar = null;
    target.mIvCart = null;
    target.mTvCart = null;
    target.mLlShopCart = null;
    target.mIvCollect = null;
    target.mTvComCollection = null;
    target.mLlCollect = null;
    target.mTvCartSubmit = null;
    target.mTvBuySubmit = null;
    target.mLlLayout = null;

    // The listeners are anonymous classes that capture target, so removing them stops the views
    // from reaching the activity after unbind.
    view2131755472.setOnClickListener(null);
    view2131755472 = null;
    view2131755777.setOnClickListener(null);
    view2131755777 = null;
    view2131755780.setOnClickListener(null);
    view2131755780 = null;
    view2131755758.setOnClickListener(null);
    view2131755758 = null;
    view2131755785.setOnClickListener(null);
    view2131755785 = null;
    view2131755788.setOnClickListener(null);
    view2131755788 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;

    // Clearing target last makes any later unbind hit the exception above.
    this.target = null;
  }
}
