/*
 * Creates the binding object that fills a SearchMembershipAdapter.MyViewHolder's annotated view
 * fields from a given source. It hands target, finder and source straight to the binding's
 * constructor.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMembershipAdapter$MyViewHolder_ViewBinder
    implements ViewBinder<SearchMembershipAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchMembershipAdapter.MyViewHolder target, Object source) {
    return new SearchMembershipAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
