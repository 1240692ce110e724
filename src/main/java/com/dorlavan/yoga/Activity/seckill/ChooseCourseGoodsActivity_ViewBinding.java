/*
 * Fills ChooseCourseGoodsActivity's layout, list and refresh-view fields from source and clears
 * them again in unbind. No listeners are installed here, so unbind only has to null the fields.
 * Each lookup is required, so a missing id fails with the field's name.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;

public class ChooseCourseGoodsActivity_ViewBinding<T extends ChooseCourseGoodsActivity> implements Unbinder {
  protected T target;

  public ChooseCourseGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLlLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLayout = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
