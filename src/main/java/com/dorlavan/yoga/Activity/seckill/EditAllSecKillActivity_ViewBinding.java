/*
 * Finds eight views of EditAllSecKillActivity by id in source and stores them on its fields, with
 * no click listeners. unbind sets all eight fields back to null and clears target.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills EditAllSecKillActivity's view fields from source; unbind() reverses it once.
 */
public class EditAllSecKillActivity_ViewBinding<T extends EditAllSecKillActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source, leaving the fields bound before it
   * already set.
   */
  public EditAllSecKillActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.etActivityPrice = finder.findRequiredViewAsType(source, R.id.et_activity_price, "field 'etActivityPrice'", EditText.class);
    target.etPromotionNum = finder.findRequiredViewAsType(source, R.id.et_promotion_num, "field 'etPromotionNum'", EditText.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The submit view is bound here only as a field with no listener, so click handling must be
    // set up by the activity itself.
    target.btnSumbit = finder.findRequiredViewAsType(source, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    target.tvGoodsType = finder.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsName = null;
    target.tvGoodsOriginalPrice = null;
    target.etActivityPrice = null;
    target.etPromotionNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSumbit = null;
    target.tvGoodsType = null;

    // Clearing target is what lets the check above detect a second call.
    this.target = null;
  }
}
