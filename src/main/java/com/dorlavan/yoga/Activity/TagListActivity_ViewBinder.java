/*
 * Binds a TagListActivity by creating a TagListActivity_ViewBinding for the given target and
 * source, returned as its Unbinder.
 */
package com.dorlavan.yoga.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TagListActivity_ViewBinder implements ViewBinder<TagListActivity> {
  @Override
  public Unbinder bind(Finder finder, TagListActivity target, Object source) {
    return new TagListActivity_ViewBinding<>(target, finder, source);
  }
}
