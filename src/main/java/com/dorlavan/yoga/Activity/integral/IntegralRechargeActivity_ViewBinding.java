/*
 * Connects IntegralRechargeActivity's annotated fields and click handlers to views found in
 * source. The constructor fills every field and stores each of the four clickable views locally
 * with a debounced listener. Pay, record and title-right call onViewClicked(View), whose switch
 * picks the action by id, while the back row calls onViewClicked(). unbind nulls the fields,
 * detaches and drops the listeners and clears target, so it must follow construction and can run
 * only once.
 */
package com.dorlavan.yoga.Activity.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class IntegralRechargeActivity_ViewBinding<T extends IntegralRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131755712;

  private View view2131755713;

  private View view2131755662;

  private View view2131755818;

  public IntegralRechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mIvTag = finder.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    // The grid must be a GridView in the layout, or the typed lookup fails before any later field
    // is set.
    target.mGvList = finder.findRequiredViewAsType(source, R.id.gv_list, "field 'mGvList'", GridView.class);
    target.mEvPointNum = finder.findRequiredViewAsType(source, R.id.et_point_num, "field 'mEvPointNum'", EditText.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view2131755712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = finder.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    view2131755713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'mLlTitleBack' and method 'onViewClicked'");
    target.mLlTitleBack = finder.castView(view, R.id.ll_title_back, "field 'mLlTitleBack'", LinearLayout.class);
    view2131755662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back row calls the no-argument overload, which only finishes the activity.
        target.onViewClicked();
      }
    });
    target.mTvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    // tv_title_right is both a field and a click target, so it takes the two-step lookup rather
    // than findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitleRoot = finder.findRequiredViewAsType(source, R.id.ll_title_root, "field 'mLlTitleRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvTag = null;
    target.mTvPoint = null;
    target.mGvList = null;
    target.mEvPointNum = null;
    target.mTvPrice = null;
    target.mTvPay = null;
    target.mTvRecord = null;
    target.mLlTitleBack = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mLlTitleRoot = null;

    // Each listener captures target, so removing it lets the activity be released once this
    // binding drops the view.
    view2131755712.setOnClickListener(null);
    view2131755712 = null;
    view2131755713.setOnClickListener(null);
    view2131755713 = null;
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;

    this.target = null;
  }
}
