/*
 * Butter Knife view binder for MemberMembershipCardListFragment; bind returns a
 * MemberMembershipCardListFragment_ViewBinding built from the target, finder and source, which
 * serves as the Unbinder.
 */
package com.dorlavan.yoga.fragment.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberMembershipCardListFragment_ViewBinder implements ViewBinder<MemberMembershipCardListFragment> {
  @Override public Unbinder bind(Finder finder, MemberMembershipCardListFragment target, Object source) {
    return new MemberMembershipCardListFragment_ViewBinding<>(target, finder, source);
  }
}
