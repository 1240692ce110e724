/*
 * Creates the ButterKnife binding for a ladder-tier row holder: bind hands the target, finder and
 * source straight to the ViewBinding constructor, which looks up the row's views.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCollageRuleDetailsFragment$ViewHolder_ViewBinder implements ViewBinder<EditCollageRuleDetailsFragment.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EditCollageRuleDetailsFragment.ViewHolder target, Object source) {
    return new EditCollageRuleDetailsFragment$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
