/*
 * Adapter ButterKnife calls to bind SeckillGoodsFragment: each bind returns a new
 * SeckillGoodsFragment_ViewBinding built from target, finder and source.
 */
package com.dorlavan.yoga.fragment.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillGoodsFragment_ViewBinder implements ViewBinder<SeckillGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillGoodsFragment target, Object source) {
    return new SeckillGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
