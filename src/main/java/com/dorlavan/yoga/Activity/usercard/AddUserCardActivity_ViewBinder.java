/*
 * Creates the binding that fills AddUserCardActivity's view fields from the given source, and
 * returns it as the Unbinder that clears them.
 */
package com.dorlavan.yoga.Activity.usercard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserCardActivity_ViewBinder implements ViewBinder<AddUserCardActivity> {
  @Override
  public Unbinder bind(Finder finder, AddUserCardActivity target, Object source) {
    return new AddUserCardActivity_ViewBinding<>(target, finder, source);
  }
}
