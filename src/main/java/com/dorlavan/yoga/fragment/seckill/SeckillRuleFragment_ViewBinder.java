/*
 * Adapter ButterKnife calls to bind SeckillRuleFragment: each bind returns a new
 * SeckillRuleFragment_ViewBinding built from target, finder and source.
 */
package com.dorlavan.yoga.fragment.seckill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillRuleFragment_ViewBinder implements ViewBinder<SeckillRuleFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillRuleFragment target, Object source) {
    return new SeckillRuleFragment_ViewBinding<>(target, finder, source);
  }
}
