/*
 * Binds a FrameLayout content container and four LinearLayouts (home, class, shop cart, mine) from
 * source; all four call the target's onViewClicked with the clicked view as argument. The
 * container is only assigned, since it has no click method. unbind() clears the five fields,
 * detaches the four listeners and drops the target.
 */
package com.dorlavan.yoga.Activity.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills MallActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class MallActivity_ViewBinding<T extends MallActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only for unbind(), which needs these views after the target's LinearLayout fields are
   * nulled.
   */
  private View mLlHomeView;

  private View mLlClassView;

  private View mLlShopCartView;

  private View mLlMineView;

  public MallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onViewClicked'");
    target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    mLlHomeView = view;
    // Each listener captures target directly; detaching it in unbind() releases that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_class, "field 'mLlClass' and method 'onViewClicked'");
    target.mLlClass = finder.castView(view, R.id.ll_class, "field 'mLlClass'", LinearLayout.class);
    mLlClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop_cart, "field 'mLlShopCart' and method 'onViewClicked'");
    target.mLlShopCart = finder.castView(view, R.id.ll_shop_cart, "field 'mLlShopCart'", LinearLayout.class);
    mLlShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If this lookup fails, listeners already set on the views above stay attached, since the
    // constructor throws and no Unbinder is obtained.
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = finder.castView(view, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
    mLlMineView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContent = null;
    target.mLlHome = null;
    target.mLlClass = null;
    target.mLlShopCart = null;
    target.mLlMine = null;

    mLlHomeView.setOnClickListener(null);
    mLlHomeView = null;
    mLlClassView.setOnClickListener(null);
    mLlClassView = null;
    mLlShopCartView.setOnClickListener(null);
    mLlShopCartView = null;
    mLlMineView.setOnClickListener(null);
    mLlMineView = null;

    // Cleared last so a repeated unbind() hits the null check instead of calling
    // setOnClickListener on the already-null views.
    this.target = null;
  }
}
