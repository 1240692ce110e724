/*
 * Assigns the holder's image, name and price views from the inflated row and nulls them again on
 * unbind. All lookups run in the constructor, and unbind can succeed only once.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallNewGridHelperAdapter$ViewHolder_ViewBinding<T extends MallNewGridHelperAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MallNewGridHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the id is absent or the view's type does not match, and it
    // names the field in the error.
    target.mIvComImg = finder.findRequiredViewAsType(source, R.id.iv_com_img, "field 'mIvComImg'", ImageView.class);
    target.mTvComName = finder.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
    target.mTvComPrice = finder.findRequiredViewAsType(source, R.id.tv_com_price, "field 'mTvComPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvComImg = null;
    target.mTvComName = null;
    target.mTvComPrice = null;

    this.target = null;
  }
}
