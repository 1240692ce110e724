/*
 * Supplies the binder for ViewHolder ladder rows: bind passes the target, finder and source to a
 * new binding, which fills the three row fields.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageRuleDetailsFragment$ViewHolder_ViewBinder implements ViewBinder<CollageRuleDetailsFragment.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollageRuleDetailsFragment.ViewHolder target, Object source) {
    return new CollageRuleDetailsFragment$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
