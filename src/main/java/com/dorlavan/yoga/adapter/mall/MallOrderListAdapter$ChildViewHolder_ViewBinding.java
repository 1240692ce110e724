/*
 * Fills each view field of a child row holder from the inflated row layout when constructed, and
 * nulls those fields again on unbind. The binding keeps the holder as target until unbind runs,
 * and unbind may run only once.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallOrderListAdapter$ChildViewHolder_ViewBinding<T extends MallOrderListAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public MallOrderListAdapter$ChildViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is "required", so a row layout missing one of these ids, or holding a view of
    // the wrong type, fails at construction; the quoted field name labels that failure.
    target.mIvGoodsPic = finder.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsType = finder.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.stub = finder.findRequiredViewAsType(source, R.id.stub, "field 'stub'", LinearLayout.class);
    target.mTvOrderPrice = finder.findRequiredViewAsType(source, R.id.tv_OrderPrice, "field 'mTvOrderPrice'", TextView.class);
    target.mTvMenu2 = finder.findRequiredViewAsType(source, R.id.tv_menu_2, "field 'mTvMenu2'", TextView.class);
    target.mTvMenu1 = finder.findRequiredViewAsType(source, R.id.tv_menu_1, "field 'mTvMenu1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsType = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.stub = null;
    target.mTvOrderPrice = null;
    target.mTvMenu2 = null;
    target.mTvMenu1 = null;

    // Dropping the holder reference is what marks these bindings as cleared for the check above.
    this.target = null;
  }
}
