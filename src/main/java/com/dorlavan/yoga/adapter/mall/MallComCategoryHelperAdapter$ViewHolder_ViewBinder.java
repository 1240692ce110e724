/*
 * ButterKnife entry point that creates the view binding for
 * MallComCategoryHelperAdapter.ViewHolder.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComCategoryHelperAdapter$ViewHolder_ViewBinder implements ViewBinder<MallComCategoryHelperAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallComCategoryHelperAdapter.ViewHolder target, Object source) {
    return new MallComCategoryHelperAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
