/*
 * Creates the binding that fills a course row holder's view fields; the returned Unbinder is that
 * binding and clears them again.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LinearRecyclerAdapter$ContentHolder_ViewBinder implements ViewBinder<LinearRecyclerAdapter.ContentHolder> {
  @Override
  public Unbinder bind(Finder finder, LinearRecyclerAdapter.ContentHolder target, Object source) {
    return new LinearRecyclerAdapter$ContentHolder_ViewBinding<>(target, finder, source);
  }
}
