/*
 * Looks up IncomeRecordFragment's amount button, list and refresh layout by id and assigns them,
 * failing with the field name if any id is missing. No click hooks are set, so unbind only clears
 * the fields.
 */
package com.dorlavan.yoga.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.allen.library.SuperButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;

public class IncomeRecordFragment_ViewBinding<T extends IncomeRecordFragment> implements Unbinder {
  protected T target;

  public IncomeRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnMoney = finder.findRequiredViewAsType(source, R.id.btn_money, "field 'btnMoney'", SuperButton.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnMoney = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
