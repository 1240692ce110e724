/*
 * Fills the four view fields of a recommendation grid cell in the constructor: image, name, price
 * and the ll_layout container. unbind sets them back to null. Each lookup checks both the resource
 * id and the expected class. The target reference marks the binding as live.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallComLikeGridHelperAdapter$ViewHolder_ViewBinding<T extends MallComLikeGridHelperAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MallComLikeGridHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvComImg = finder.findRequiredViewAsType(source, R.id.iv_com_img, "field 'mIvComImg'", ImageView.class);
    target.mTvComName = finder.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
    target.mTvComPrice = finder.findRequiredViewAsType(source, R.id.tv_com_price, "field 'mTvComPrice'", TextView.class);
    target.mLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvComImg = null;
    target.mTvComName = null;
    target.mTvComPrice = null;
    // mLayout is cleared with the rest. The adapter resizes this view and takes taps on it.
    target.mLayout = null;

    this.target = null;
  }
}
