/*
 * Supplies the binder for the goods details fragment: bind passes the target, finder and source to
 * a new binding for its views.
 */
package com.dorlavan.yoga.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCollageGoodsDetailsFragment_ViewBinder implements ViewBinder<EditCollageGoodsDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, EditCollageGoodsDetailsFragment target, Object source) {
    return new EditCollageGoodsDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
