/*
 * Finds the required category image and name views inside the source and assigns them to the
 * holder's fields; unbind sets both fields and the stored target to null.
 */
package com.dorlavan.yoga.adapter.mall;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallComCategoryHelperAdapter$ViewHolder_ViewBinding<T extends MallComCategoryHelperAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MallComCategoryHelperAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvCategoryImg = finder.findRequiredViewAsType(source, R.id.iv_category_img, "field 'mIvCategoryImg'", ImageView.class);
    target.mTvCategoryName = finder.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTvCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCategoryImg = null;
    target.mTvCategoryName = null;

    this.target = null;
  }
}
