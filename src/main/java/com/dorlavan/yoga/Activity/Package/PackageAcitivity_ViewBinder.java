/*
 * Lets ButterKnife bind PackageAcitivity by building a PackageAcitivity_ViewBinding over the given
 * source and returning it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.Package;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PackageAcitivity_ViewBinder implements ViewBinder<PackageAcitivity> {
  @Override
  public Unbinder bind(Finder finder, PackageAcitivity target, Object source) {
    return new PackageAcitivity_ViewBinding<>(target, finder, source);
  }
}
