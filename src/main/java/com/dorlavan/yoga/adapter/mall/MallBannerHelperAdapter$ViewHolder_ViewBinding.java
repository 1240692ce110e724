/*
 * Looks up the required banner_view inside the source and assigns it to the holder's mBannerView;
 * unbind clears that field and the stored target.
 */
package com.dorlavan.yoga.adapter.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

import vip.devkit.view.common.banner.BannerV;

public class MallBannerHelperAdapter$ViewHolder_ViewBinding<T extends MallBannerHelperAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MallBannerHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBannerView = finder.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerV.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBannerView = null;

    this.target = null;
  }
}
