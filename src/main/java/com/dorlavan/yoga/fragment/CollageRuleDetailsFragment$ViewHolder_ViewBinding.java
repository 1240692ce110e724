/*
 * Fills and clears the three EditText fields of a ladder row. The constructor resolves each one by
 * id within the row's view and assigns it to the target. Unbind reverses this and nulls the
 * target.
 */
package com.dorlavan.yoga.fragment;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class CollageRuleDetailsFragment$ViewHolder_ViewBinding<T extends CollageRuleDetailsFragment.ViewHolder> implements Unbinder {
  protected T target;

  public CollageRuleDetailsFragment$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view of the given type under the id, so the row layout must hold all
    // three as EditText.
    target.tvStartNum = finder.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStartNum'", EditText.class);
    target.tvEndNum = finder.findRequiredViewAsType(source, R.id.tv_end_num, "field 'tvEndNum'", EditText.class);
    target.etLadderPrice = finder.findRequiredViewAsType(source, R.id.et_ladder_price, "field 'etLadderPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind is single-use: once target is null, a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartNum = null;
    target.tvEndNum = null;
    target.etLadderPrice = null;

    this.target = null;
  }
}
