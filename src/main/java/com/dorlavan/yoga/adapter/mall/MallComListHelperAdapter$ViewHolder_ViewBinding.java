/*
 * Fills the image, name and price fields of a commodity list ViewHolder from its row in the
 * constructor, and unbind clears them. The target reference is the only state, so unbind works
 * once and throws on any later call.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallComListHelperAdapter$ViewHolder_ViewBinding<T extends MallComListHelperAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MallComListHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvComImg = finder.findRequiredViewAsType(source, R.id.iv_com_img, "field 'mIvComImg'", ImageView.class);
    target.mTvComName = finder.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
    target.mTvComPrice = finder.findRequiredViewAsType(source, R.id.tv_com_price, "field 'mTvComPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvComImg = null;
    target.mTvComName = null;
    target.mTvComPrice = null;

    // Cleared after the view fields, so a later unbind sees null and throws.
    this.target = null;
  }
}
