/*
 * Fills and clears the three views of a ViewHolder1 row. The constructor looks up each view by id
 * inside the source and stores it on the target. Unbind nulls the same fields and drops the
 * target, so one binding serves exactly one bind and unbind cycle.
 */
package com.dorlavan.yoga.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;

public class CollageRuleDetailsFragment$ViewHolder1_ViewBinding<T extends CollageRuleDetailsFragment.ViewHolder1> implements Unbinder {
  protected T target;

  public CollageRuleDetailsFragment$ViewHolder1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Here tv_end_num is read as a TextView, while the ladder row binding reads the same id as an
    // EditText, because each holder is bound against its own row layout.
    target.tvEndNum = finder.findRequiredViewAsType(source, R.id.tv_end_num, "field 'tvEndNum'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.switch_one_key = finder.findRequiredViewAsType(source, R.id.switch_one_key, "field 'switch_one_key'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEndNum = null;
    target.tvPrice = null;
    target.switch_one_key = null;

    this.target = null;
  }
}
