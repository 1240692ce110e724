/*
 * Binds the views of an IntegralGiveActivity. The constructor looks up each required view in
 * source through the Finder, casts it, and stores it in a field of the target. It also attaches
 * debounced click listeners that forward to the target's onViewClicked methods. The five clicked
 * views are kept in this binding's own fields so unbind can later detach their listeners. unbind
 * reverses the constructor and clears target, so it must follow construction and can succeed only
 * once.
 */
package com.dorlavan.yoga.Activity.integral;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * T admits subclasses of IntegralGiveActivity; target stays set from the constructor until unbind
 * nulls it.
 */
public class IntegralGiveActivity_ViewBinding<T extends IntegralGiveActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one view that received a click listener, assigned once in the
   * constructor and read only by unbind to remove that listener.
   */
  private View view2131755711;

  private View view2131755712;

  private View view2131755713;

  private View view2131755662;

  private View view2131755473;

  public IntegralGiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description is what the Finder reports when the id is absent from source or the
    // view is not of the requested class.
    target.mIvTag = finder.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mEtMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtIntegral = finder.findRequiredViewAsType(source, R.id.et_integral, "field 'mEtIntegral'", EditText.class);
    target.mTvIntegralTag = finder.findRequiredViewAsType(source, R.id.tv_integral_tag, "field 'mTvIntegralTag'", TextView.class);
    target.mEtSmsCode = finder.findRequiredViewAsType(source, R.id.et_smsCode, "field 'mEtSmsCode'", EditText.class);
    // Views that need both a field and a listener are fetched once as a plain View, then cast, so
    // the same instance is stored, cast and given the listener.
    view = finder.findRequiredView(source, R.id.btn_send_smsCode, "field 'mBtnSendSmsCode' and method 'onViewClicked'");
    target.mBtnSendSmsCode = finder.castView(view, R.id.btn_send_smsCode, "field 'mBtnSendSmsCode'", Button.class);
    view2131755711 = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it;
    // DebouncingOnClickListener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mTvUserInfo = finder.findRequiredViewAsType(source, R.id.tv_user_info, "field 'mTvUserInfo'", TextView.class);
    target.mRlUserLayout = finder.findRequiredViewAsType(source, R.id.rl_user_layout, "field 'mRlUserLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'llTitleBack' and method 'onViewClicked'");
    target.llTitleBack = finder.castView(view, R.id.ll_title_back, "field 'llTitleBack'", LinearLayout.class);
    view2131755662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four listeners, the back row calls the no-argument onViewClicked
        // overload.
        target.onViewClicked();
      }
    });
    target.tvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRoot = finder.findRequiredViewAsType(source, R.id.ll_title_root, "field 'llTitleRoot'", RelativeLayout.class);
    target.ivPhoneNum = finder.findRequiredViewAsType(source, R.id.iv_phone_num, "field 'ivPhoneNum'", ImageView.class);
    // iv_baseBack has no field on target; it is looked up only to route its click, so unbind
    // clears its listener but nulls no field for it.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "method 'onViewClicked'");
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvTag = null;
    target.mTvPoint = null;
    target.mEtMobile = null;
    target.mEtIntegral = null;
    target.mTvIntegralTag = null;
    target.mEtSmsCode = null;
    target.mBtnSendSmsCode = null;
    target.mTvPay = null;
    target.mTvRecord = null;
    target.mTvUserInfo = null;
    target.mRlUserLayout = null;
    target.llTitleBack = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.llTitleRoot = null;
    target.ivPhoneNum = null;

    // Removing each listener drops the anonymous classes that capture target, and nulling the
    // field releases the view from this binding.
    view2131755711.setOnClickListener(null);
    view2131755711 = null;
    view2131755712.setOnClickListener(null);
    view2131755712 = null;
    view2131755713.setOnClickListener(null);
    view2131755713 = null;
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755473.setOnClickListener(null);
    view2131755473 = null;

    this.target = null;
  }
}
