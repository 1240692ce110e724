/*
 * Fills the seven view fields of the commodity info ViewHolder from the inflated row in the
 * constructor, and unbind clears all of them. Each view is looked up by resource id and expected
 * class, and the quoted field text names the field in the error raised when a view is missing. The
 * target reference is the bound flag: unbind sets it to null, so a second unbind throws.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallComInfoHelperAdapter$ViewHolder_ViewBinding<T extends MallComInfoHelperAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MallComInfoHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAbstract = finder.findRequiredViewAsType(source, R.id.tv_abstract, "field 'mTvAbstract'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSuk = finder.findRequiredViewAsType(source, R.id.tv_suk, "field 'mTvSuk'", TextView.class);
    target.mTvCrowd = finder.findRequiredViewAsType(source, R.id.tv_crowd, "field 'mTvCrowd'", TextView.class);
    target.mRlSuk = finder.findRequiredViewAsType(source, R.id.rl_suk, "field 'mRlSuk'", RelativeLayout.class);
    // The field mRlService is read from the id rl_service_layout; here the field name and the id
    // differ.
    target.mRlService = finder.findRequiredViewAsType(source, R.id.rl_service_layout, "field 'mRlService'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvAbstract = null;
    target.mTvPrice = null;
    target.mTvSuk = null;
    target.mTvCrowd = null;
    target.mRlSuk = null;
    target.mRlService = null;

    // Cleared last, after every view field has been set to null.
    this.target = null;
  }
}
