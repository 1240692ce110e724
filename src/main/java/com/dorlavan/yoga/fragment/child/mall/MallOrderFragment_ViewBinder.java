/*
 * Butter Knife view binder for MallOrderFragment: bind passes the target, finder and source to a
 * new MallOrderFragment_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.fragment.child.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderFragment_ViewBinder implements ViewBinder<MallOrderFragment> {
  @Override public Unbinder bind(Finder finder, MallOrderFragment target, Object source) {
    return new MallOrderFragment_ViewBinding<>(target, finder, source);
  }
}
