/*
 * Binds the single RecyclerView, found under id lv_list, to the target's recyclerView field.
 */
package com.dorlavan.yoga.fragment.child;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills MemberMembershipCardListFragment's view fields from source; unbind() reverses it once.
 */
public class MemberMembershipCardListFragment_ViewBinding<T extends MemberMembershipCardListFragment> implements Unbinder {
  protected T target;

  public MemberMembershipCardListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the view under lv_list is not a RecyclerView, whatever the
    // id suggests.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
