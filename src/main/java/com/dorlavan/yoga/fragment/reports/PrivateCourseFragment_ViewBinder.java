/*
 * The entry point ButterKnife calls for the fragment; bind wraps the target, finder and source in
 * a new binding object, which performs the lookups.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseFragment_ViewBinder implements ViewBinder<PrivateCourseFragment> {
  @Override public Unbinder bind(Finder finder, PrivateCourseFragment target, Object source) {
    return new PrivateCourseFragment_ViewBinding<>(target, finder, source);
  }
}
