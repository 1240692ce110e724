/*
 * Builds the MembershipCardFragment_ViewBinding that fills the fragment's views from the source
 * and is returned as their Unbinder.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MembershipCardFragment_ViewBinder implements ViewBinder<MembershipCardFragment> {
  @Override public Unbinder bind(Finder finder, MembershipCardFragment target, Object source) {
    return new MembershipCardFragment_ViewBinding<>(target, finder, source);
  }
}
