/*
 * Connects SeckillUserFragment's list and empty-state views to the inflated layout, both looked up
 * as required views of a fixed type. unbind nulls both fields and the target, so a second unbind
 * throws.
 */
package com.dorlavan.yoga.fragment.seckill;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class SeckillUserFragment_ViewBinding<T extends SeckillUserFragment> implements Unbinder {
  protected T target;

  public SeckillUserFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required, so a layout lacking either id fails at bind time instead of leaving
    // a null field.
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;
    target.mTvEmpty = null;

    this.target = null;
  }
}
