/*
 * Creates the ButterKnife binding for a fixed-tier row holder: bind hands the target, finder and
 * source straight to the ViewBinding constructor, which looks up the row's views.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCollageRuleDetailsFragment$ViewHolder1_ViewBinder implements ViewBinder<EditCollageRuleDetailsFragment.ViewHolder1> {
  @Override
  public Unbinder bind(Finder finder, EditCollageRuleDetailsFragment.ViewHolder1 target, Object source) {
    return new EditCollageRuleDetailsFragment$ViewHolder1_ViewBinding<>(target, finder, source);
  }
}
