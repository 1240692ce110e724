/*
 * Wires a click on the required btn_change view in source to the adapter's onViewClicked through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind removes that listener and
 * drops both references, and calling it twice throws.
 */
package com.dorlavan.yoga.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ChangeSideBodyAdapter2_ViewBinding<T extends ChangeSideBodyAdapter2> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View btnChangeView;

  public ChangeSideBodyAdapter2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnChangeView.setOnClickListener(null);
    btnChangeView = null;

    this.target = null;
  }
}
