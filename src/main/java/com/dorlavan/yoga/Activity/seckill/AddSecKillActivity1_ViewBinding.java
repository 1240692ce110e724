/*
 * Connects an AddSecKillActivity1 screen's views to the activity's fields and routes clicks on
 * four of them to the activity's onClick, then undoes all of it in unbind. The constructor looks
 * each id up in source through the Finder and writes the cast view into the matching target field.
 * Every lookup is required, so a missing id fails with a message naming the field. The start-time,
 * end-time, goods-name and submit views are also kept in private fields, because unbind needs them
 * to detach the click listeners it installed. unbind is meant to run once; a second call throws.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddSecKillActivity1_ViewBinding<T extends AddSecKillActivity1> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable start-time view only so unbind can remove its listener. The end-time,
   * goods-name and submit fields below serve the same purpose.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvGoodsNameView;

  private View btnSubmitView;

  /**
   * target is final because each anonymous listener captures it to call target.onClick. The
   * listeners therefore hold the activity until unbind clears them.
   */
  public AddSecKillActivity1_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once and reused: it is cast into the field, remembered, and given a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views looked up with findRequiredViewAsType get no listener, so no private reference is kept
    // for them.
    target.mEtPromotionNum = finder.findRequiredViewAsType(source, R.id.et_promotion_num, "field 'mEtPromotionNum'", EditText.class);
    target.mTvEarnings = finder.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarnings'", TextView.class);
    target.mTvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mTvGoodsDot = finder.findRequiredViewAsType(source, R.id.tv_goods_dot, "field 'mTvGoodsDot'", TextView.class);
    target.mTvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mEtPromotionPrice = finder.findRequiredViewAsType(source, R.id.et_promotion_price, "field 'mEtPromotionPrice'", EditText.class);
    target.mEtPromotionDot = finder.findRequiredViewAsType(source, R.id.et_promotion_dot, "field 'mEtPromotionDot'", EditText.class);
    target.mRlCourseTime = finder.findRequiredViewAsType(source, R.id.rl_course_time, "field 'mRlCourseTime'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName' and method 'onClick'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    tvGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGoodsNameTag = finder.findRequiredViewAsType(source, R.id.tv_goods_name_tag, "field 'mTvGoodsNameTag'", TextView.class);
    target.mTvPriceTag = finder.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'mTvPriceTag'", TextView.class);
    target.mRlCourseDot = finder.findRequiredViewAsType(source, R.id.rl_course_dot, "field 'mRlCourseDot'", RelativeLayout.class);
    target.mRlPromotionDot = finder.findRequiredViewAsType(source, R.id.rl_promotion_dot, "field 'mRlPromotionDot'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    // A null target means unbind already ran; failing here stops the views from being released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mEtPromotionNum = null;
    target.mTvEarnings = null;
    target.mTvCourseTime = null;
    target.mTvGoodsDot = null;
    target.mTvGoodsPrice = null;
    target.mEtPromotionPrice = null;
    target.mEtPromotionDot = null;
    target.mRlCourseTime = null;
    target.mTvGoodsName = null;
    target.mTvGoodsNameTag = null;
    target.mTvPriceTag = null;
    target.mRlCourseDot = null;
    target.mRlPromotionDot = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous object that still points at the activity, which
    // lets the activity be released.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvGoodsNameView.setOnClickListener(null);
    tvGoodsNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
