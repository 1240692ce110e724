/*
 * Entry point for binding a MemberFragment: bind builds a MemberFragment_ViewBinding over the
 * given source and returns it as the Unbinder.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class MemberFragment_ViewBinder implements ViewBinder<MemberFragment> {
    @Override
    public Unbinder bind(Finder finder, MemberFragment target, Object source) {
        return new MemberFragment_ViewBinding<>(target, finder, source);
    }
}
