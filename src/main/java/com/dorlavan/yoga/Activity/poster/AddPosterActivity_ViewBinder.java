/*
 * Binds an AddPosterActivity by creating its AddPosterActivity_ViewBinding and returning it as the
 * Unbinder that undoes the binding.
 */
package com.dorlavan.yoga.Activity.poster;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddPosterActivity_ViewBinder implements ViewBinder<AddPosterActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPosterActivity target, Object source) {
    return new AddPosterActivity_ViewBinding<>(target, finder, source);
  }
}
