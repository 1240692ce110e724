/*
 * Fills the menu holder's icon, name and container fields from the inflated row and clears them
 * again on unbind. Every lookup happens in the constructor, and unbind works only once per
 * instance.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallMenuHelperAdapter$ViewHolder_ViewBinding<T extends MallMenuHelperAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MallMenuHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the requested type, and the
    // field name appears in the message.
    target.mIvMenuImg = finder.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'mIvMenuImg'", ImageView.class);
    target.mTvMenuName = finder.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mTvMenuName'", TextView.class);
    target.mLlMenuLl = finder.findRequiredViewAsType(source, R.id.ll_menu_ll, "field 'mLlMenuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMenuImg = null;
    target.mTvMenuName = null;
    target.mLlMenuLl = null;

    this.target = null;
  }
}
