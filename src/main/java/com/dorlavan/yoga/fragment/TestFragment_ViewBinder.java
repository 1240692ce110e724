/*
 * Creates a TestFragment_ViewBinding for the target and source, returning it as the Unbinder that
 * later clears those bindings.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestFragment_ViewBinder implements ViewBinder<TestFragment> {
  @Override
  public Unbinder bind(Finder finder, TestFragment target, Object source) {
    return new TestFragment_ViewBinding<>(target, finder, source);
  }
}
