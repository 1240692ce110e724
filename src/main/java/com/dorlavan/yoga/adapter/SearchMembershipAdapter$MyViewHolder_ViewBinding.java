/*
 * Binds and releases the three annotated view fields of a membership search row holder. The
 * constructor looks each view up by id, and unbind clears them again. A binding can therefore be
 * released only once.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class SearchMembershipAdapter$MyViewHolder_ViewBinding<T extends SearchMembershipAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup demands the view exist with the stated type. The quoted field name is only used in
   * the error message when a lookup fails.
   */
  public SearchMembershipAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMembership = finder.findRequiredViewAsType(source, R.id.tv_membership, "field 'tvMembership'", TextView.class);
    target.ivMembership = finder.findRequiredViewAsType(source, R.id.iv_membership, "field 'ivMembership'", ImageView.class);
    target.rl1 = finder.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
  }

  /**
   * Nulls the holder's fields and then this binding's target. A second call finds the target null
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMembership = null;
    target.ivMembership = null;
    target.rl1 = null;

    this.target = null;
  }
}
