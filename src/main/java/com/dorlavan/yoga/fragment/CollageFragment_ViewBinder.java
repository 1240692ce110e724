/*
 * Butter Knife binder that returns a CollageFragment_ViewBinding built from the target, finder and
 * source.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageFragment_ViewBinder implements ViewBinder<CollageFragment> {
  @Override
  public Unbinder bind(Finder finder, CollageFragment target, Object source) {
    return new CollageFragment_ViewBinding<>(target, finder, source);
  }
}
