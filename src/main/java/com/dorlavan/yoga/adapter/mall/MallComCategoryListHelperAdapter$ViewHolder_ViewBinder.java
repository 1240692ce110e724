/*
 * Implements ButterKnife's ViewBinder for the category list ViewHolder: bind passes the target,
 * finder and source to a new ViewBinding, which finds the views at once and is returned as the
 * Unbinder.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComCategoryListHelperAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MallComCategoryListHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallComCategoryListHelperAdapter.ViewHolder target,
      Object source) {
    return new MallComCategoryListHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
