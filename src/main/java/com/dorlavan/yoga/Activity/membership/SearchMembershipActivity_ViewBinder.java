/*
 * Gives ButterKnife a binder for SearchMembershipActivity; bind only constructs a
 * SearchMembershipActivity_ViewBinding, which does the view lookup and listener wiring.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMembershipActivity_ViewBinder implements ViewBinder<SearchMembershipActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchMembershipActivity target, Object source) {
        return new SearchMembershipActivity_ViewBinding<>(target, finder, source);
    }
}
