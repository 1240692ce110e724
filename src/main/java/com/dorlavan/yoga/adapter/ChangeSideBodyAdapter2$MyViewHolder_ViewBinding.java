/*
 * Fills a MyViewHolder's three view fields by id from source and clears them again on unbind. Each
 * lookup is required and cast to the field's type, so a missing or wrongly typed view fails at
 * bind time. unbind may run only once; a second call throws because target is already null.
 */
package com.dorlavan.yoga.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ChangeSideBodyAdapter2$MyViewHolder_ViewBinding<T extends ChangeSideBodyAdapter2.MyViewHolder> implements Unbinder {
  protected T target;

  public ChangeSideBodyAdapter2$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNameLimit = finder.findRequiredViewAsType(source, R.id.tv_name_limit, "field 'tvNameLimit'", TextView.class);
    target.rlAdd = finder.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    target.btnChange = finder.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNameLimit = null;
    target.rlAdd = null;
    target.btnChange = null;

    this.target = null;
  }
}
