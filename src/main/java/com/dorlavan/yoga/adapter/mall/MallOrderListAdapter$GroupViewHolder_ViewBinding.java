/*
 * Fills the group header holder's three text views from the inflated header layout, and nulls them
 * again on unbind. After one unbind, target is null, so a repeated unbind throws.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallOrderListAdapter$GroupViewHolder_ViewBinding<T extends MallOrderListAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public MallOrderListAdapter$GroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvSourceName = finder.findRequiredViewAsType(source, R.id.tv_source_name, "field 'mTvSourceName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard also catches a call made after the reference below has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrderState = null;
    target.mTvOrderNo = null;
    target.mTvSourceName = null;

    this.target = null;
  }
}
