/*
 * Creates an AddressListActivity_ViewBinding that binds the target's views and click listener and
 * later acts as its Unbinder.
 */
package com.dorlavan.yoga.Activity.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListActivity_ViewBinder implements ViewBinder<AddressListActivity> {
  @Override public Unbinder bind(Finder finder, AddressListActivity target, Object source) {
    return new AddressListActivity_ViewBinding<>(target, finder, source);
  }
}
