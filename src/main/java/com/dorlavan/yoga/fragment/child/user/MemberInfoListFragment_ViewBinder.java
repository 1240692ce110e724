/*
 * Passes binding to MemberInfoListFragment_ViewBinding, which sets the list and refresh-layout
 * fields from source and is returned as the Unbinder.
 */
package com.dorlavan.yoga.fragment.child.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
* 会员卡 和 课程信息
*/
public final class MemberInfoListFragment_ViewBinder implements ViewBinder<MemberInfoListFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberInfoListFragment target, Object source) {
    return new MemberInfoListFragment_ViewBinding<>(target, finder, source);
  }
}
