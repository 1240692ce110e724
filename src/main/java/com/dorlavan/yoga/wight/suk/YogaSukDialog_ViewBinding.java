/*
 * Binds and unbinds the view fields of a YogaSukDialog for ButterKnife. The constructor looks up
 * each view by resource id in the source and assigns it to the matching field of the target.
 * unbind sets those same fields to null and drops the target reference. An instance is therefore
 * single use: one construction, then at most one successful unbind.
 */
package com.dorlavan.yoga.wight.suk;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class YogaSukDialog_ViewBinding<T extends YogaSukDialog> implements Unbinder {
  protected T target;

  public YogaSukDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another class, and the
    // quoted field name is what that error reports.
    target.mTvComInventory = finder.findRequiredViewAsType(source, R.id.tv_inventory, "field 'mTvComInventory'", TextView.class);
    target.mTvSukPriceType = finder.findRequiredViewAsType(source, R.id.tv_suk_price_type, "field 'mTvSukPriceType'", TextView.class);
    target.mTvSukPrice = finder.findRequiredViewAsType(source, R.id.tv_suk_price, "field 'mTvSukPrice'", TextView.class);
    target.mTvSukCode = finder.findRequiredViewAsType(source, R.id.tv_suk_code, "field 'mTvSukCode'", TextView.class);
    target.mIvSkuImg = finder.findRequiredViewAsType(source, R.id.iv_sku_img, "field 'mIvSkuImg'", ImageView.class);
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    target.mAwView = finder.findRequiredViewAsType(source, R.id.aw_view, "field 'mAwView'", YogaAmountView.class);
    target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvComInventory = null;
    target.mTvSukPriceType = null;
    target.mTvSukPrice = null;
    target.mTvSukCode = null;
    target.mIvSkuImg = null;
    target.mLvList = null;
    target.mAwView = null;
    target.mTvSubmit = null;

    this.target = null;
  }
}
