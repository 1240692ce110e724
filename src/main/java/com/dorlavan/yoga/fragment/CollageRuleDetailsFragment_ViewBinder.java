/*
 * Supplies the fragment's binder: bind hands the fragment, finder and source to a new binding,
 * which fills every annotated field.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageRuleDetailsFragment_ViewBinder implements ViewBinder<CollageRuleDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, CollageRuleDetailsFragment target, Object source) {
    return new CollageRuleDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
