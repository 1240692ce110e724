/*
 * Passes binding to MemberBodyInfoFragment_ViewBinding, whose constructor fills the fragment's
 * view fields from source and which is returned as the Unbinder.
 */
package com.dorlavan.yoga.fragment.child.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
* 会员信息----》体测信息
*/
public final class MemberBodyInfoFragment_ViewBinder implements ViewBinder<MemberBodyInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberBodyInfoFragment target, Object source) {
    return new MemberBodyInfoFragment_ViewBinding<>(target, finder, source);
  }
}
