/*
 * Builds the binding for a MembershipFragment by passing target, finder and source to
 * MembershipFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MembershipFragment_ViewBinder implements ViewBinder<MembershipFragment> {
  @Override public Unbinder bind(Finder finder, MembershipFragment target, Object source) {
    return new MembershipFragment_ViewBinding<>(target, finder, source);
  }
}
