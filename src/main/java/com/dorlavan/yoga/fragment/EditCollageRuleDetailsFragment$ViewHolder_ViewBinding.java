/*
 * Looks up the start count, end count and price inputs of a ladder-tier row and stores them in the
 * holder; unbind nulls them and refuses a second call, since the target reference is cleared on
 * the first.
 */
package com.dorlavan.yoga.fragment;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class EditCollageRuleDetailsFragment$ViewHolder_ViewBinding<T extends EditCollageRuleDetailsFragment.ViewHolder>
    implements Unbinder {
  protected T target;

  public EditCollageRuleDetailsFragment$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // All three ids must exist in the row view, or binding fails here.
    target.tvStartNum = finder.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStartNum'", EditText.class);
    target.tvEndNum = finder.findRequiredViewAsType(source, R.id.tv_end_num, "field 'tvEndNum'", EditText.class);
    target.etLadderPrice = finder.findRequiredViewAsType(source, R.id.et_ladder_price, "field 'etLadderPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartNum = null;
    target.tvEndNum = null;
    target.etLadderPrice = null;
  }
}
