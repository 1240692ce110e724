/*
 * Hands ButterKnife a binder for MembershipDetails whose bind call just constructs a
 * MembershipDetails_ViewBinding from the target, finder and source.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MembershipDetails_ViewBinder implements ViewBinder<MembershipDetails> {
    @Override
    public Unbinder bind(Finder finder, MembershipDetails target, Object source) {
        return new MembershipDetails_ViewBinding<>(target, finder, source);
    }
}
