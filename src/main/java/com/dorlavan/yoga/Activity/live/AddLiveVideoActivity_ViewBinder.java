/*
 * Creates the ButterKnife binding for AddLiveVideoActivity by passing target, finder and source to
 * AddLiveVideoActivity_ViewBinding, which performs every view lookup.
 */
package com.dorlavan.yoga.Activity.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLiveVideoActivity_ViewBinder implements ViewBinder<AddLiveVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, AddLiveVideoActivity target, Object source) {
    return new AddLiveVideoActivity_ViewBinding<>(target, finder, source);
  }
}
