/*
 * Creates an AddressAddActivity_ViewBinding that binds the target's views from the given finder
 * and source and serves as its Unbinder.
 */
package com.dorlavan.yoga.Activity.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressAddActivity_ViewBinder implements ViewBinder<AddressAddActivity> {
  @Override public Unbinder bind(Finder finder, AddressAddActivity target, Object source) {
    return new AddressAddActivity_ViewBinding<>(target, finder, source);
  }
}
