/*
 * Fills the three view fields of a fixed-tier row holder from its source view when constructed,
 * and nulls them on unbind; the held target reference doubles as the "still bound" flag.
 */
package com.dorlavan.yoga.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;

public class EditCollageRuleDetailsFragment$ViewHolder1_ViewBinding<T extends EditCollageRuleDetailsFragment.ViewHolder1>
    implements Unbinder {
  protected T target;

  public EditCollageRuleDetailsFragment$ViewHolder1_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the row layout; the quoted
    // field name is used in that error.
    target.tvEndNum = finder.findRequiredViewAsType(source, R.id.tv_end_num, "field 'tvEndNum'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.switch_one_key = finder.findRequiredViewAsType(source, R.id.switch_one_key, "field 'switch_one_key'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndNum = null;
    target.tvPrice = null;
    target.switch_one_key = null;
  }
}
