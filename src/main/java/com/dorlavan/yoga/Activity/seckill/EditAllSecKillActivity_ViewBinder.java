/*
 * ButterKnife binder that, for each bind call, returns a new EditAllSecKillActivity_ViewBinding
 * built from the target, finder and source.
 */
package com.dorlavan.yoga.Activity.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAllSecKillActivity_ViewBinder implements ViewBinder<EditAllSecKillActivity> {
  @Override public Unbinder bind(Finder finder, EditAllSecKillActivity target, Object source) {
    return new EditAllSecKillActivity_ViewBinding<>(target, finder, source);
  }
}
