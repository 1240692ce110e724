/*
 * Sets a MemberInfoListFragment's list and swipe-refresh fields from the views with those ids in
 * source, and on unbind sets both back to null. Each lookup requires the view to have the stated
 * type. A second unbind throws IllegalStateException because target is cleared at the end.
 */
package com.dorlavan.yoga.fragment.child.user;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
* 会员卡 和 课程信息
*/
public class MemberInfoListFragment_ViewBinding<T extends MemberInfoListFragment> implements Unbinder {
  protected T target;

  public MemberInfoListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;
    target.mSrlRefresh = null;

    this.target = null;
  }
}
