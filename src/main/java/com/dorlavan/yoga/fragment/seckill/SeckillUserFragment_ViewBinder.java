/*
 * Adapter ButterKnife calls to bind SeckillUserFragment: each bind returns a new
 * SeckillUserFragment_ViewBinding built from target, finder and source.
 */
package com.dorlavan.yoga.fragment.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillUserFragment_ViewBinder implements ViewBinder<SeckillUserFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillUserFragment target, Object source) {
    return new SeckillUserFragment_ViewBinding<>(target, finder, source);
  }
}
