/*
 * Fills MemberInfoListFragment's mLvList and mSrlRefresh from the inflated view and clears them
 * again on unbind. The constructor looks up each id as a required view of the given type. unbind
 * nulls both fields and its own target, so calling it a second time throws IllegalStateException.
 */
package com.dorlavan.yoga.fragment.child;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MemberInfoListFragment_ViewBinding<T extends MemberInfoListFragment> implements Unbinder {
  protected T target;

  public MemberInfoListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;
    target.mSrlRefresh = null;

    this.target = null;
  }
}
