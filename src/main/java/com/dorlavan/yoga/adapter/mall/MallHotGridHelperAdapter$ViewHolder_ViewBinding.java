/*
 * Fills the holder's image, name and price fields from the inflated row and later clears them. The
 * constructor does every lookup, and unbind may run only once per instance.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallHotGridHelperAdapter$ViewHolder_ViewBinding<T extends MallHotGridHelperAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MallHotGridHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.mIvComImg = finder.findRequiredViewAsType(source, R.id.iv_com_img, "field 'mIvComImg'", ImageView.class);
    target.mTvComName = finder.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
    target.mTvComPrice = finder.findRequiredViewAsType(source, R.id.tv_com_price, "field 'mTvComPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvComImg = null;
    target.mTvComName = null;
    target.mTvComPrice = null;

    this.target = null;
  }
}
