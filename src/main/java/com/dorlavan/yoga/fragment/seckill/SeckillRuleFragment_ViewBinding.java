/*
 * Connects SeckillRuleFragment's view fields to the inflated layout. The constructor looks up each
 * required view by id and type through the Finder and assigns it to the matching field. unbind
 * later nulls those fields and drops the target, so each binding can be cleared once only.
 */
package com.dorlavan.yoga.fragment.seckill;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class SeckillRuleFragment_ViewBinding<T extends SeckillRuleFragment> implements Unbinder {
  /**
   * Holds the fragment while bound; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another type makes the Finder fail, and the
   * label string names the field in that error.
   */
  public SeckillRuleFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvCourseTimeTag = finder.findRequiredViewAsType(source, R.id.tv_course_time_tag, "field 'mTvCourseTimeTag'", TextView.class);
    target.mTvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mRlCourseTime = finder.findRequiredViewAsType(source, R.id.rl_course_time, "field 'mRlCourseTime'", RelativeLayout.class);
    target.mTvPriceTag = finder.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'mTvPriceTag'", TextView.class);
    target.mTvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvEarnings = finder.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarnings'", TextView.class);
    target.mTvPromotionNum = finder.findRequiredViewAsType(source, R.id.tv_promotion_num, "field 'mTvPromotionNum'", TextView.class);
    target.mTvPromotionPrice = finder.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'mTvPromotionPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding the old view tree after its view is
    // gone.
    target.mTvStartTime = null;
    target.mTvCourseTimeTag = null;
    target.mTvCourseTime = null;
    target.mRlCourseTime = null;
    target.mTvPriceTag = null;
    target.mTvGoodsPrice = null;
    target.mTvEarnings = null;
    target.mTvPromotionNum = null;
    target.mTvPromotionPrice = null;

    this.target = null;
  }
}
