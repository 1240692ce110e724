/*
 * Supplies the binder for ViewHolder1 rows: bind passes the target, finder and source to a new
 * binding, whose constructor fills the row's fields at once.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageRuleDetailsFragment$ViewHolder1_ViewBinder implements ViewBinder<CollageRuleDetailsFragment.ViewHolder1> {
  @Override
  public Unbinder bind(Finder finder, CollageRuleDetailsFragment.ViewHolder1 target, Object source) {
    return new CollageRuleDetailsFragment$ViewHolder1_ViewBinding<>(target, finder, source);
  }
}
