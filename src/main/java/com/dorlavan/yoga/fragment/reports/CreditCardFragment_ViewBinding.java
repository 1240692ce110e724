/*
 * Binds CreditCardFragment's four view fields to required views in the source and routes clicks on
 * tv_table through a debouncing listener to the fragment's onClick. unbind nulls those fields and
 * removes the listener. Calling it a second time throws IllegalStateException, because target is
 * cleared on the first call.
 */
package com.dorlavan.yoga.fragment.reports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class CreditCardFragment_ViewBinding<T extends CreditCardFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the tv_table view so that unbind can remove its click listener after the field is
   * cleared.
   */
  private View view2131756173;

  public CreditCardFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the message names both the field and the
    // click method tied to this view.
    view = finder.findRequiredView(source, R.id.tv_table, "field 'tvTable' and method 'onClick'");
    target.tvTable = finder.castView(view, R.id.tv_table, "field 'tvTable'", TextView.class);
    view2131756173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTable = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.rv = null;

    view2131756173.setOnClickListener(null);
    view2131756173 = null;

    this.target = null;
  }
}
