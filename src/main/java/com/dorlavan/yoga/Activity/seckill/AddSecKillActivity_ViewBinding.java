/*
 * Binds eight views of AddSecKillActivity by id from source onto its fields. Six of them (goods
 * type, goods name, promotion number, start time, end time and submit) also get click listeners,
 * and every one of those routes to the activity's single onClick with the tapped view. The
 * original price and activity price are plain fields with no listener. Each clickable view is
 * saved in a private field so unbind can remove its listener after nulling the activity's fields,
 * and unbind then clears target, so a second call throws.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AddSecKillActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class AddSecKillActivity_ViewBinding<T extends AddSecKillActivity> implements Unbinder {
  protected T target;

  /**
   * These six views are held here only so unbind can still detach their listeners once the
   * activity's matching fields are null.
   */
  private View tvGoodsTypeView;

  private View tvGoodsNameView;

  private View etPromotionNumView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View btnSumbitView;

  /**
   * target is final because the anonymous listeners capture it. A missing required id makes the
   * finder throw, and the fields bound before that point stay set.
   */
  public AddSecKillActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is found untyped and then cast, so the field and the listener share the same
    // object. The description string feeds the finder's error message.
    view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onClick'");
    target.tvGoodsType = finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    // DebouncingOnClickListener filters rapid repeat taps, then doClick forwards the view, so
    // onClick receives which of the six views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onClick'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    tvGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.etActivityPrice = finder.findRequiredViewAsType(source, R.id.et_activity_price, "field 'etActivityPrice'", EditText.class);
    // Although this is an EditText, it is still given a click listener, so taps on it also reach
    // onClick.
    view = finder.findRequiredView(source, R.id.et_promotion_num, "field 'etPromotionNum' and method 'onClick'");
    target.etPromotionNum = finder.castView(view, R.id.et_promotion_num, "field 'etPromotionNum'", EditText.class);
    etPromotionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button follows the same find, cast and listen steps, sharing onClick with the
    // other five views.
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    btnSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eight activity fields are nulled, including the two that never had a listener.
    target.tvGoodsType = null;
    target.tvGoodsName = null;
    target.tvGoodsOriginalPrice = null;
    target.etActivityPrice = null;
    target.etPromotionNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSumbit = null;

    // Each listener is cleared before the view reference is dropped, so the view no longer holds
    // the listener and, through it, the activity.
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
    tvGoodsNameView.setOnClickListener(null);
    tvGoodsNameView = null;
    etPromotionNumView.setOnClickListener(null);
    etPromotionNumView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;

    // Clearing target last is what the null check above relies on to reject a second unbind.
    this.target = null;
  }
}
