/*
 * Butter Knife view binder for MemberInfoListFragment; bind hands the target, finder and source to
 * MemberInfoListFragment_ViewBinding, which does the lookups.
 */
package com.dorlavan.yoga.fragment.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberInfoListFragment_ViewBinder implements ViewBinder<MemberInfoListFragment> {
  @Override public Unbinder bind(Finder finder, MemberInfoListFragment target, Object source) {
    return new MemberInfoListFragment_ViewBinding<>(target, finder, source);
  }
}
