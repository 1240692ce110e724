/*
 * Binds the seckill goods fragment's title text, choose-goods container and goods-name text from a
 * source through ButterKnife's Finder. unbind() nulls all three once.
 */
package com.dorlavan.yoga.fragment.seckill;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills SeckillGoodsFragment's view fields from source; unbind() reverses it once.
 */
public class SeckillGoodsFragment_ViewBinding<T extends SeckillGoodsFragment> implements Unbinder {
  protected T target;

  public SeckillGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ll_choose_goods is cast to RelativeLayout, so the layout must declare that class under this
    // id or binding throws.
    target.mLlChooseGoods = finder.findRequiredViewAsType(source, R.id.ll_choose_goods, "field 'mLlChooseGoods'", RelativeLayout.class);
    target.mTvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mLlChooseGoods = null;
    target.mTvGoodsName = null;

    this.target = null;
  }
}
