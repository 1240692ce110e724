/*
 * Binds a goods-name text view and a submit button. Clicks on the name view and on the
 * choose-goods layout both go to the same target.onClick(View), which must tell them apart by the
 * view it receives. The submit button gets no listener here.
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
 * Fills EditCollageGoodsDetailsFragment's view fields and click handlers from source; unbind() reverses it once.
 */
public class EditCollageGoodsDetailsFragment_ViewBinding<T extends EditCollageGoodsDetailsFragment> implements Unbinder {
  protected T target;

  private View tvGoodsNameView;

  private View llChooseGoodsView;

  public EditCollageGoodsDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onClick'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    tvGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; with no click listener attached, unbind has nothing to detach for it.
    target.btnSumbit = finder.findRequiredViewAsType(source, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    // This layout has no field on the target, so the binding holds the only reference that lets
    // unbind remove its listener.
    view = finder.findRequiredView(source, R.id.ll_choose_goods, "method 'onClick'");
    llChooseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsName = null;
    target.btnSumbit = null;

    // Both views that carry listeners are detached, releasing each anonymous listener's reference
    // to target.
    tvGoodsNameView.setOnClickListener(null);
    tvGoodsNameView = null;
    llChooseGoodsView.setOnClickListener(null);
    llChooseGoodsView = null;

    this.target = null;
  }
}
