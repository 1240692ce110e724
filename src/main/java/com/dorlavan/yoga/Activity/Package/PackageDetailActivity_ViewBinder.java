/*
 * Lets ButterKnife bind PackageDetailActivity by creating a PackageDetailActivity_ViewBinding,
 * which finds its views and wires tab clicks, and returning it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.Package;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PackageDetailActivity_ViewBinder implements ViewBinder<PackageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PackageDetailActivity target, Object source) {
    return new PackageDetailActivity_ViewBinding<>(target, finder, source);
  }
}
