/*
 * Gives ButterKnife a factory for TeamCourseFragment: bind creates a
 * TeamCourseFragment_ViewBinding, which the caller later unbinds.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamCourseFragment_ViewBinder implements ViewBinder<TeamCourseFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamCourseFragment target, Object source) {
    return new TeamCourseFragment_ViewBinding<>(target, finder, source);
  }
}
