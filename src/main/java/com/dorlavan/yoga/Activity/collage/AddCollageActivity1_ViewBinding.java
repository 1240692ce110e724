/*
 * Binds three plain views, two TextViews and a Button, with no click handling, so unbind() has
 * nothing to detach and only nulls the target's fields.
 */
package com.dorlavan.yoga.Activity.collage;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AddCollageActivity1's view fields from source; unbind() reverses it once.
 */
public class AddCollageActivity1_ViewBinding<T extends AddCollageActivity1> implements Unbinder {
  protected T target;

  public AddCollageActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type ends binding with an error
    // naming the field.
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.btnSumbit = finder.findRequiredViewAsType(source, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;
    target.tvGoodsName = null;
    target.btnSumbit = null;

    this.target = null;
  }
}
