/*
 * Looks up MineFragment's four views in the inflated layout, stores them in the fragment's fields,
 * and routes taps on the order and address rows to onViewClicked. unbind undoes all of this.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable rows are kept here so that unbind can remove their click listeners.
   */
  private View view2131756141;

  private View view2131755791;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail when the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.mIvMineMine = finder.findRequiredViewAsType(source, R.id.ivMine_mine, "field 'mIvMineMine'", RoundedImageView.class);
    target.mTvMineName = finder.findRequiredViewAsType(source, R.id.tvMine_name, "field 'mTvMineName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onViewClicked'");
    target.mLlOrder = finder.castView(view, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    view2131756141 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = finder.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    view2131755791 = view;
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
    // target is cleared at the end of this method, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMineMine = null;
    target.mTvMineName = null;
    target.mLlOrder = null;
    target.mLlAddress = null;

    view2131756141.setOnClickListener(null);
    view2131756141 = null;
    view2131755791.setOnClickListener(null);
    view2131755791 = null;

    this.target = null;
  }
}
