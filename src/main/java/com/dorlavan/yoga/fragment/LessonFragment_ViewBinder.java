/*
 * Entry point for binding a LessonFragment: bind builds a LessonFragment_ViewBinding, which binds
 * the views at once, and returns it as the Unbinder.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class LessonFragment_ViewBinder implements ViewBinder<LessonFragment> {
    @Override
    public Unbinder bind(Finder finder, LessonFragment target, Object source) {
        return new LessonFragment_ViewBinding<>(target, finder, source);
    }
}
