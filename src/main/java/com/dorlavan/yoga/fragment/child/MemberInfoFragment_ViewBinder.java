/*
 * Gives ButterKnife a MemberInfoFragment_ViewBinding that binds the target's views from the given
 * source.
 */
package com.dorlavan.yoga.fragment.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberInfoFragment_ViewBinder implements ViewBinder<MemberInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberInfoFragment target, Object source) {
    return new MemberInfoFragment_ViewBinding<>(target, finder, source);
  }
}
