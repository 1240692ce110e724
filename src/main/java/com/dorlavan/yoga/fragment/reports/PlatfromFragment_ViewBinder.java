/*
 * Builds the binding for a PlatfromFragment by creating a PlatfromFragment_ViewBinding over the
 * given finder and source and returning it as the Unbinder.
 */
package com.dorlavan.yoga.fragment.reports;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatfromFragment_ViewBinder implements ViewBinder<PlatfromFragment> {
  @Override public Unbinder bind(Finder finder, PlatfromFragment target, Object source) {
    return new PlatfromFragment_ViewBinding<>(target, finder, source);
  }
}
