/*
 * Supplies the binder for the rule editing fragment: bind passes the target, finder and source to
 * a new binding for its views.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCollageRuleDetailsFragment_ViewBinder implements ViewBinder<EditCollageRuleDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, EditCollageRuleDetailsFragment target, Object source) {
    return new EditCollageRuleDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
