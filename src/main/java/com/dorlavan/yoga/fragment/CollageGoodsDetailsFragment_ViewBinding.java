/*
 * Binds the submit button and the goods-name text, and routes submit clicks through a debouncing
 * listener to the target's no-argument onClick. The button view is also kept on the binding, so
 * unbind can detach its listener after the target's field is nulled.
 */
package com.dorlavan.yoga.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills CollageGoodsDetailsFragment's view fields and click handlers from source; unbind() reverses it once.
 */
public class CollageGoodsDetailsFragment_ViewBinding<T extends CollageGoodsDetailsFragment> implements Unbinder {
  protected T target;

  private View btnSumbitView;

  public CollageGoodsDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of a single typed lookup because the
    // raw View is also needed for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    btnSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSumbit = null;
    target.tvGoodsName = null;

    // Clearing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the fragment reachable.
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;

    this.target = null;
  }
}
